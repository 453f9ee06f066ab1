package se.sr.android.images

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import coil.size.Size
import coil.transform.Transformation
import kotlin.math.roundToInt

/**
 * Transformation that applies blur effect.
 */
class BlurTransformation(context: Context,private val identifier: String) : Transformation {
    private val rs = RenderScript.create(context)

    /**
     * The key includes the identifier, radius and scale, so a change to any of them is cached as a
     * different result.
     */
    override val cacheKey: String
        get() = "$identifier-$BLUR_TRANSFORMATION-$BLUR_RADIUS_MAX-$BITMAP_SCALE"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        // Scale the input we blur contents of.
        // At 0.5f we scale down the original bitmap to half its size.
        val scaledWidth = (input.width * BITMAP_SCALE).roundToInt()
        val scaledHeight = (input.height * BITMAP_SCALE).roundToInt()
        // Blurring a half-size copy cuts the work; for a 200x100 input the blur runs on 100x50
        // pixels and the result stays at that size.
        val bitmap = Bitmap.createScaledBitmap(input, scaledWidth, scaledHeight, false)
        // Gives an output bitmap with the same size and config as the scaled one for the output
        // allocation to back.
        val output = Bitmap.createBitmap(bitmap)
        // U8_4 matches four-byte-per-pixel bitmaps such as ARGB_8888.
        val intrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        val tempInAlloc = Allocation.createFromBitmap(rs, bitmap)
        val tempOutAlloc = Allocation.createFromBitmap(rs, output)
        // Define how much to apply the blur filter
        intrinsicBlur.setRadius(BLUR_RADIUS_MAX)
        intrinsicBlur.setInput(tempInAlloc)
        // Apply blur filter and store result in the `tempOutAlloc`
        intrinsicBlur.forEach(tempOutAlloc)
        // Write out allocation data to given bitmap
        tempOutAlloc.copyTo(output)
        return output
    }

    companion object {
        /**
         * Also part of the cache key.
         */
        private const val BITMAP_SCALE = 0.5f
        // Algorithm of RenderScript is limited to radius <= 25
        private const val BLUR_RADIUS_MAX = 25.0f
        private const val BLUR_TRANSFORMATION = "BlurTransformation"
    }
}
