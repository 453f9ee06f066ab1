package se.sr.android.utils

import androidx.compose.runtime.internal.StabilityInferred
import se.sr.repo.api.models.v3.Image
import se.sr.repo.models.news.ImageModel

@StabilityInferred(parameters = 1)
object ImageUtils {

    private const val DEFAULT_WIDTH_PIXELS = 2048

    /**
     * Get the narrowest image variant at least as wide as the requested width,
     * or the widest one if none is wide enough.
     */
    fun pickBestFitForWidth(imageVariants: List<ImageModel>, requestedWidth: Int): ImageModel? {
        if (imageVariants.isEmpty()) {
            return null
        }
        var requestedWidth = requestedWidth
        // Zero width means unknown and is treated as DEFAULT_WIDTH_PIXELS.
        if (requestedWidth == 0) {
            requestedWidth = DEFAULT_WIDTH_PIXELS
        }
        val imagesWiderThanOrEqualTo = ArrayList<ImageModel>()
        val imagesSmallerThanTarget = ArrayList<ImageModel>()
        for (imgVariant in imageVariants) {
            // Equal width counts as wide enough.
            if (imgVariant.width >= requestedWidth) {
                imagesWiderThanOrEqualTo.add(imgVariant)
            } else {
                imagesSmallerThanTarget.add(imgVariant)
            }
        }

        val pair = Pair(imagesWiderThanOrEqualTo, imagesSmallerThanTarget)
        val biggerThanOrEqualTo = pair.first
        val smallerThanTarget = pair.second

        // find most suitable image
        return if (biggerThanOrEqualTo.isNotEmpty()) {
            // Returns the smallest image that still covers the width, for example 800 among 640,
            // 800 and 1024 when 700 is requested.
            biggerThanOrEqualTo.minByOrNull { it.width }
        } else  // no image is big enough. lets get the delta closest to 0
        {
            // If nothing is wide enough, returns the widest one, the closest from below.
            smallerThanTarget.maxByOrNull { it.width }
        }
    }

    /**
     * @param imageVariants
     * @param surfaceWidth - the width of the surface where image will be displayed
     * @param surfaceHeight - the height of the surface where the image will be displayed
     * @return image variant url that best fits the surface, or an empty string if list is empty
     */
    @Deprecated("Use pickBestFitImageForSurface instead")
    fun pickBestFitImageForSurfaceDeprecated(
        imageVariants: List<Image>,
        surfaceWidth: Int,
        surfaceHeight: Int
    ): String {


        // The product is computed in Int before widening, so very large surfaces can overflow.
        val desiredArea = (surfaceWidth * surfaceHeight).toLong()
        var minimumDifference = Long.MAX_VALUE
        var maximumArea = Long.MIN_VALUE
        var bestFitResult: Image? = null

        for (imgVariant in imageVariants) {

            // Widening height first makes the area multiplication Long.
            val currentImageArea = imgVariant.width * imgVariant.height.toLong()
            val currentDifference = Math.abs(desiredArea - currentImageArea)

            // when there are two candidates having same difference, pick one with more area (more resolution)
            if (currentDifference < minimumDifference) {
                minimumDifference = currentDifference
                maximumArea = currentImageArea
                bestFitResult = imgVariant
            } else if (currentDifference == minimumDifference && currentImageArea > maximumArea) {
                maximumArea = currentImageArea
                bestFitResult = imgVariant
            }
        }

        // An empty list gives an empty string, never null.
        return bestFitResult?.url ?: ""
    }
}
