package se.sr.android.utils.extensions

import android.graphics.drawable.Drawable
import android.widget.TextView

/**
 * Short-hand function for setting compound drawables for a [TextView]
 * @param left (Drawable?) The drawable to be drawn on the left side of the TextView
 * @param top (Drawable?) The drawable to be drawn on the top side of the TextView
 * @param right (Drawable?) The drawable to be drawn on the right side of the TextView
 * @param bottom (Drawable?) The drawable to be drawn on the bottom side of the TextView
 * */
fun TextView.setDrawableCompat(
        left: Drawable? = null,
        top: Drawable? = null,
        right: Drawable? = null,
        bottom: Drawable? = null
) = setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
