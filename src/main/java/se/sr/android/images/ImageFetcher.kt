package se.sr.android.images

import android.widget.ImageView
import coil.transform.Transformation

/**
 * Provides the ability to download an image from some URL and
 * place it into an [ImageView]. You may optionally provide
 * some radius value for rounded corners and or an additional
 * transformation to perform after download.
 */
interface ImageFetcher {
    /**
     * Corner radius handed to Coil's rounded corners transformation.
     */
    data class RoundCorners(val radius: Float)

    /**
     * A null url is passed on to the image request as is.
     */
    fun fetchImageInto(
        url: String?,
        target: ImageView,
        roundCorners: RoundCorners? = null,
        transformation: Transformation? = null
    )
}
