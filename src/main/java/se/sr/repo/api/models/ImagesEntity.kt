/*
 * Plain holder for an optional photographer and a list of ImageEntity variants.
 */
package se.sr.repo.api.models

data class ImagesEntity(
    val photographer: String?,
    val variants: List<ImageEntity>
)
