/*
 * Loads an image URL into an ImageView through Glide, with a bundled default drawable on error.
 * Optional center-crop and a caller-supplied bitmap transformation are added to the request before
 * it starts.
 */
package se.sr.android.images

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.request.BaseRequestOptions
import se.sr.android.R

object GlideImageFetcher {
    fun fetchImageInto(imageUrl: String?, target: ImageView, context: Context, setCenterCrop: Boolean = false, glideTransform: BitmapTransformation? = null) {

        var builder = Glide.with(context)
            .load(imageUrl)
            .error(R.drawable.sr_default_512_512)

        if (setCenterCrop) {
            builder = builder.centerCrop()
        }

        if (glideTransform != null) {
            builder = builder.transform(glideTransform)
        }

        // The load starts only here, so every option must be set on the builder before this call.
        builder.into(target)
    }
}
