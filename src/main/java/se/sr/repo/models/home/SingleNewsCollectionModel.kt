/*
 * Describes one news collection: its collection and article titles, an optional image and theme, a
 * size value and its articles.
 */
package se.sr.repo.models.home

import se.sr.repo.models.news.ImagesModel
import se.sr.repo.models.news.NewsArticleModel

data class SingleNewsCollectionModel(
    val id: Int,
    val collectionTitle: String,
    val articleTitle: String,
    val image: ImagesModel?,
    val size: Int,
    val theme: String?,
    val items: List<NewsArticleModel>
)
