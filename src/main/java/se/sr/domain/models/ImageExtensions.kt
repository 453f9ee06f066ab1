package se.sr.domain.models

import kotlin.math.abs

/**
 * Delegates to the width overload, so height plays no part in the choice.
 */
fun Image.sizedImage(imageSize: ImageSize) = sizedImage(imageSize.width)

// Picks the variant whose width is closest to the requested width
fun Image.sizedImage(imageWidth: Int) =
    variants.minByOrNull { (_, size) -> abs(size.width - imageWidth) }
