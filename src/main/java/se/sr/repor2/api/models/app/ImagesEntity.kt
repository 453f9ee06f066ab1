/*
 * Groups image data by aspect ratio: square, wide and tall, any of which may be absent, each with
 * alt text, a photographer credit and sized variants.
 */
package se.sr.repor2.api.models.app

import android.net.Uri

data class ImagesEntity(val square1x1: Square1x1?, val wide16x9: Wide16x9?, val tall5x7: Tall5x7?) {
    data class Square1x1(val altText: String, val photographer: String, val variants: List<ImageVariantEntity>)
    data class Wide16x9(val altText: String, val photographer: String, val variants: List<ImageVariantEntity>)
    data class Tall5x7(val altText: String, val photographer: String, val variants: List<ImageVariantEntity>)
    /**
     * The url is nullable, so a variant may carry only its dimensions.
     */
    data class ImageVariantEntity(val height: Int, val url: Uri?, val width: Int)
}
