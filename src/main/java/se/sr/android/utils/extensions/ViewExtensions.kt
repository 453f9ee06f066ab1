package se.sr.android.utils.extensions

import android.content.Context
import android.view.View

/**
 * Short-hand functions for the visibility of a view.
 */
fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * Visible when show is true, otherwise gone, so the view takes no space.
 */
fun View.showElseGone(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

/**
 * Visible when show is true, otherwise invisible, so the view keeps its space.
 */
fun View.showElseInvisible(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.INVISIBLE
}

/**
 * Only the view's own visibility is read; a visible view inside a gone parent counts as visible.
 */
fun View.isVisible(): Boolean = visibility == View.VISIBLE

fun View.isNotVisible(): Boolean = visibility != View.VISIBLE

/**
 * The same as isNotVisible(), for callers that read it as a property; its getter gets its own JVM
 * name, as the function already has the property's.
 */
val View.isNotVisible: Boolean
    @JvmName("getIsNotVisible")
    get() = visibility != View.VISIBLE

fun View.isNotGone(): Boolean = visibility != View.GONE

fun View.isNotInvisible(): Boolean = visibility != View.INVISIBLE

/**
 * Height of the status bar in pixels, from the system dimension; 0 when the system has none.
 */
fun getStatusBarHeight(context: Context): Int {
    val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
}
