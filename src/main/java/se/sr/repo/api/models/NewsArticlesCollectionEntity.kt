/*
 * Has the same shape, holding NewsArticleEntity items, but id has no default and must always be
 * passed.
 */
package se.sr.repo.api.models

data class NewsArticlesCollectionEntity(
    val type: String,
    val title: String,
    val items: List<NewsArticleEntity>,
    val id: Int?
)
