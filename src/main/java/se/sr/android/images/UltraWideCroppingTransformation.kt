/*
 * Glide bitmap transformation that keeps the full width and only the top 80 percent of the height,
 * ignoring the requested output size. The disk cache key combines the class name and the crop
 * factor, so changing the factor gives new cache entries.
 */
package se.sr.android.images

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.security.MessageDigest

import com.bumptech.glide.load.Key

class UltraWideCroppingTransformation : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val options = BitmapFactory.Options()
        options.inTargetDensity = 1
        toTransform.setDensity(0)

        // Keeps the full width and only the top part of the image
        val targetHeight = (toTransform.height * CROP_FACTOR).toInt()
        // For a 1000 pixel tall source, 1000 * 0.8 gives 800 rows, taken from y = 0; toInt
        // truncates any fraction.
        return Bitmap.createBitmap(toTransform, 0, 0, toTransform.width, targetHeight)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update((TAG + " " + CROP_FACTOR).toByteArray(Key.CHARSET))
    }

    companion object {
        private const val CROP_FACTOR = 0.8
        private val TAG = UltraWideCroppingTransformation::class.java.name
    }
}
