/*
 * Describes a collection by url, title and type, plus its ImagesEntity list.
 */
package se.sr.repo.api.models.v3

data class NewsCollectionEntity(
    val url: String,
    val title: String,
    val type: String,
    val images: List<ImagesEntity>
)
