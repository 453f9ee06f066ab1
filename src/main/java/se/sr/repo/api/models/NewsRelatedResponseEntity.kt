/*
 * Wraps a list of NewsArticleEntity values in a single data field.
 */
package se.sr.repo.api.models

data class NewsRelatedResponseEntity(
    val data: List<NewsArticleEntity>
)
