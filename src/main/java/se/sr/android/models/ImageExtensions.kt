/*
 * Picks the variant whose width is nearest the requested width, or null if there are none.
 */
package se.sr.android.models

import kotlin.math.absoluteValue

fun Image.sizedImage(imageSize: ImageSize): Image.Variant? = sizedImage(imageSize.width)

fun Image.sizedImage(imageWidth: Int): Image.Variant? {
    // Ties go to the earlier variant: with widths 500 and 1000, a request for 750 gives 500.
    return variants.minByOrNull { it.size.width.minus(imageWidth).absoluteValue }
}
