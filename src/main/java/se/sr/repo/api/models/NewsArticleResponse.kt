/*
 * Wraps exactly one NewsArticle under a data field, with no metadata beside it.
 */
package se.sr.repo.api.models

data class NewsArticleResponse(
    val data: NewsArticle
)
