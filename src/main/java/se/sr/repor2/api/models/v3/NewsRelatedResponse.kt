/*
 * Carries related articles directly as a list under data, with no collection wrapper.
 */
package se.sr.repor2.api.models.v3

data class NewsRelatedResponse(
    val data: List<NewsArticleEntity>
)
