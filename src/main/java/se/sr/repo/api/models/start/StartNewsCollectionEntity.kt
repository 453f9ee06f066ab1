/*
 * Summary of a news collection with titles, optional image and theme, an item count and a genre.
 */
package se.sr.repo.api.models.start

/**
 * numberOfItems is a stored count that is not derived from any list in this class.
 */
data class StartNewsCollectionEntity(
    val id: Int,
    val collectionTitle: String,
    val articleTitle: String,
    val image: StartImageEntity?,
    val numberOfItems: Int,
    val theme: String?,
    val genre: String
)
