/*
 * Holds an image's optional photographer credit and its list of size variants.
 */
package se.sr.repor2.api.models.v3

data class ImagesEntity (
    val photographer: String?,
    val variants: List<ImageVariantEntity>
)
