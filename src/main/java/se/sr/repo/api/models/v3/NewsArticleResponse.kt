/*
 * Wraps a single NewsArticle in a non-null data field.
 */
package se.sr.repo.api.models.v3

data class NewsArticleResponse(
    val data: NewsArticle
)
