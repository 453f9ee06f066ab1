/*
 * Carries NewsArticleEntity items directly as a list, with no collection wrapper.
 */
package se.sr.repo.api.models.v3

data class NewsRelatedResponseEntity(
    val data: List<NewsArticleEntity>
)
