/*
 * One rendition of an image, located by URL, with its width and height.
 */
package se.sr.repo.api.models.start

data class StartImageVariantEntity(
    val url: String,
    val width: Int,
    val height: Int
)
