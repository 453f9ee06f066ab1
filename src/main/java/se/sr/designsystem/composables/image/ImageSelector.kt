/*
 * Picks the URL of the image variant that best fits a pixel size. Variants whose orientation
 * differs from the target are skipped. The closest wider variant and the closest narrower-or-equal
 * variant are tracked in one pass. The wider one wins only within the size limit, else the
 * narrower one, else null.
 */
package se.sr.designsystem.composables.image

import android.net.Uri
import se.sr.domain.models.Image
import kotlin.math.abs

class ImageSelector {
    companion object {

        /**
         * Width difference in pixels below which a wider variant is preferred over a narrower one.
         */
        private const val MAX_SIZE_DIFF = 500

        /**
         * Selects the image variant which best fits the requested size in pixels.
         */
        fun getBestImageByMatchingSize(image: Image, targetWidthPixels: Int, targetHeightPixels: Int): Uri? {
            if (targetWidthPixels == 0 || targetHeightPixels == 0) return null
            val availableVariants = image.variants
            val targetFormat = getFormatForSize(targetWidthPixels, targetHeightPixels)

            var bestLargerFit: Image.Variant? = null
            var bestSmallerFit: Image.Variant? = null

            var bestLargerFitDiff = Int.MAX_VALUE
            var bestSmallerFitDiff = Int.MAX_VALUE

            for (currentVariant in availableVariants) {
                if (getFormatForSize(currentVariant.size.width, currentVariant.size.height) != targetFormat) continue

                val widthDiff = abs(currentVariant.size.width - targetWidthPixels)

                // Only width is compared; an equal width counts as the smaller fit with difference
                // 0, and strict < keeps the first of tied variants.
                val isMissingAndNeedsToBeBigger = currentVariant.size.width > targetWidthPixels && widthDiff < bestLargerFitDiff
                val isMissingAndNeedsToBeSmaller = currentVariant.size.width <= targetWidthPixels && widthDiff < bestSmallerFitDiff

                if (isMissingAndNeedsToBeBigger) {
                    bestLargerFit = currentVariant
                    bestLargerFitDiff = widthDiff
                } else if (isMissingAndNeedsToBeSmaller) {
                    bestSmallerFit = currentVariant
                    bestSmallerFitDiff = widthDiff
                }
            }

            // Example: a 300x200 target with wide variants 640, 1280 and 200 pixels wide returns
            // 640 (difference 340); with only 1280 and 200 it returns 200, since 980 is not below
            // 500.
            return if (bestLargerFit != null && bestLargerFitDiff < MAX_SIZE_DIFF) {
                // Return a larger image only if it's relatively close to the desired size.
                bestLargerFit.url
            } else if (bestSmallerFit != null) {
                bestSmallerFit.url
            } else {
                null
            }
        }

        /**
         * Equal sides give SQUARE, so a square variant never matches a tall or wide target.
         */
        fun getFormatForSize(width: Int, height: Int) = when {
            height > width -> ImageFormat.TALL
            width > height -> ImageFormat.WIDE
            else -> ImageFormat.SQUARE
        }
    }
}
