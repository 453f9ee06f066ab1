/*
 * Loads an image from a possibly null URL into an ImageView through the Coil image loader of the
 * view's context, always showing a rectangular placeholder until the request completes.
 */
package se.sr.android.images

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import coil.transform.Transformation
import se.sr.android.R

object CoilImageFetcher : ImageFetcher {
    override fun fetchImageInto(
        url: String?,
        target: ImageView,
        roundCorners: ImageFetcher.RoundCorners?,
        transformation: Transformation?
    ) {
        val imageLoader  = Coil.imageLoader(target.context)
        val request = ImageRequest.Builder(target.context)
            .data(url)
            .target(target)
        request.placeholder(R.drawable.placeholder_rect)

        // Rounded corners are added before the caller's transformation, so the custom
        // transformation receives the already rounded bitmap.
        val transformations = mutableListOf<Transformation>()
        if (null != roundCorners) {
            transformations.add(RoundedCornersTransformation(roundCorners.radius))
        }
        if (null != transformation) {
            transformations.add(transformation)
        }

        // When neither option is given, no transformations are set on the request.
        if (transformations.isNotEmpty()) {
            request.transformations(transformations.toList())
        }

        imageLoader.enqueue(request.build())
    }
}
