package se.sr.android.news

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

class HighlightedImage @JvmOverloads constructor (context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : AppCompatImageView(context, attrs, defStyle) {
    init {
        // MATRIX scale type is required for the image matrix set in setFrame to take effect.
        setScaleType(ImageView.ScaleType.MATRIX)
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        // Re-apply scale transform each time frame changes
        if (drawable != null && drawable.intrinsicWidth > 0) {
            val m = imageMatrix
            // Scales the drawable to the frame width, anchored at the top-left corner.
            val scaleFactor = (r - l).toFloat() / drawable.intrinsicWidth.toFloat()
            m.setScale(scaleFactor, scaleFactor, 0f, 0f)
            imageMatrix = m
        }
        return super.setFrame(l, t, r, b)
    }
}
