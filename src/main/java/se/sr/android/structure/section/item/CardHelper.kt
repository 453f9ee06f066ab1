/*
 * Gives card views one shared way to load images, passing the URL, target view and optional corner
 * rounding straight to CoilImageFetcher.
 */
package se.sr.android.structure.section.item

import android.widget.ImageView

import se.sr.android.images.CoilImageFetcher
import se.sr.android.images.ImageFetcher

object CardHelper {

    /**
     * Loads an image into [ImageView] using Coil.
     */
    fun loadImage(
        imageUrl: String?,
        imageView: ImageView,
        roundCorners: ImageFetcher.RoundCorners? = null
    ) {
        imageView.apply {
            CoilImageFetcher.fetchImageInto(imageUrl, this, roundCorners)
        }
    }
}
