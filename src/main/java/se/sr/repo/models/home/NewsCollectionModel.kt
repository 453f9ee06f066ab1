/*
 * Describes one news collection: its titles, an optional type, image and theme, a size value kept
 * apart from items, and its article models.
 */
package se.sr.repo.models.home

import se.sr.repo.models.news.ImagesModel
import se.sr.repo.models.news.NewsArticleModel

data class NewsCollectionModel(
    val id: Int,
    val collectionTitle: String,
    val type: String?,
    val articleTitle: String,
    val image: ImagesModel?,
    val size: Int,
    val theme: String?,
    val items: List<NewsArticleModel>
)
