/*
 * One news collection with its two titles, an optional image and theme, and its articles.
 */
package se.sr.repo.api.models.startapi

data class SingleStartNewsCollectionEntity(
        val id: Int,
        val collectionTitle: String,
        val articleTitle: String,
        val image: StartImageEntity?,
        val numberOfItems: Int,
        val theme: String?,
        val items: List<StartArticleEntity>
)
