/*
 * Describes one collection link with url, title and type text plus a non-null image list.
 */
package se.sr.repo.api.models

data class NewsCollectionEntity(
    val url: String,
    val title: String,
    val type: String,
    val images: List<ImagesEntity>
)
