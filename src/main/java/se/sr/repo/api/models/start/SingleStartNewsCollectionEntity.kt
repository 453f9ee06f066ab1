/*
 * One start-page news collection with its titles, an optional image and theme, an item count and
 * its articles.
 */
package se.sr.repo.api.models.start

data class SingleStartNewsCollectionEntity(
    val id: Int,
    val collectionTitle: String,
    val articleTitle: String,
    val image: StartImageEntity?,
    val numberOfItems: Int,
    val theme: String?,
    val items: List<StartArticleEntity>,
)
