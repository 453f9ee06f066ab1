package se.sr.android.utils.extensions

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Paints the drawable in one colour, keeping its shape (SRC_ATOP).
 */
fun Drawable.setColorFilter(@ColorInt color: Int) {
    colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_ATOP)
}

/**
 * Tints the drawable itself; drawables loaded from the same resource share their state unless
 * mutated first.
 */
fun Drawable.tintCompat(@ColorInt color: Int) {
    DrawableCompat.setTint(this, color)
}
