/*
 * Groups articles under a required type and title; items may be empty.
 */
package se.sr.repor2.api.models.v3

data class NewsArticlesCollectionEntity (
    val id: String?, // Not always available
    val type: String,
    val title: String,
    val items: List<NewsArticleEntity>
)
