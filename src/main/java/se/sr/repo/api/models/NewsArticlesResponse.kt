/*
 * Wraps one NewsArticlesCollection under data, the way NewsArticleResponse wraps a single article.
 */
package se.sr.repo.api.models

data class NewsArticlesResponse(
    val data: NewsArticlesCollection
)
