/*
 * Groups NewsArticleEntity items under a title and type; only id is nullable.
 */
package se.sr.repo.api.models.v3

data class NewsArticlesCollectionEntity(
    val id: String?,
    val type: String,
    val title: String,
    val items: List<NewsArticleEntity>
)
