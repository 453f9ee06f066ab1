package se.sr.android.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.graphics.drawable.DrawableCompat
import androidx.mediarouter.app.MediaRouteButton

class ColorableMediaRouteButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MediaRouteButton(context, attrs, defStyleAttr) {

    protected var mRemoteIndicatorDrawable: Drawable? = null

    /**
     * This is our new function that will apply the given tint color to the
     * internal mRemoteIndicatorDrawable object through the support utils.
     *
     * @param color tint color for the new cast icon
     */
    fun applyTint(color: Int) {
        // Does nothing until the button has handed over its indicator drawable.
        if (mRemoteIndicatorDrawable != null) {
            val unwrappedDrawable = mRemoteIndicatorDrawable
            // The wrapped drawable is tinted without being stored; the tint shows only if wrap
            // works on the same drawable rather than a copy.
            val wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable!!)
            DrawableCompat.setTint(wrappedDrawable, color)
        }
    }

    /**
     * Here we check for the drawable that the MediaRouteButton object holds
     * internally and save it for later use.
     *
     * @param d drawable
     */
    override fun setRemoteIndicatorDrawable(d: Drawable?) {
        // Save the drawable so it can be tinted later.
        mRemoteIndicatorDrawable = d
        // Stored before calling super so applyTint can reach the drawable the button will draw.
        super.setRemoteIndicatorDrawable(d)
    }
}
