/*
 * Holds image metadata in three aspect ratios, each with alt text, a photographer and a list of
 * sized URL variants.
 */
package se.sr.repo.api.models.appapi

/**
 * Any of the three ratios may be null, so callers must check each one before reading its variants.
 */
data class ImagesEntity(
    val square1x1: Square1x1?,
    val wide16x9: Wide16x9?,
    val tall5x7: Tall5x7?
) {
    data class Square1x1(
        val altText: String,
        val photographer: String,
        val variants: List<ImageVariantEntity>
    )

    data class Wide16x9(
        val altText: String,
        val photographer: String,
        val variants: List<ImageVariantEntity>
    )

    data class Tall5x7(
        val altText: String,
        val photographer: String,
        val variants: List<ImageVariantEntity>
    )

    data class ImageVariantEntity(
        val height: Int,
        val url: String,
        val width: Int
    )
}
