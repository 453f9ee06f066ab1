package se.sr.android.utils.extensions

import android.graphics.PorterDuff
import android.widget.ImageView

/**
 * Short-hand function for tinting an icon (ImageView).
 *
 * @param color Attach an integer color to change the color.
 * */
fun ImageView.tintIcon(color: Int) {
    // SRC_IN keeps the icon's alpha shape and replaces its colour, so transparent areas stay
    // transparent.
    setColorFilter(color, PorterDuff.Mode.SRC_IN)
}
