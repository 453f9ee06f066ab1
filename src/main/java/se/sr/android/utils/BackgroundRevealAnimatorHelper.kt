/*
 * Shows or hides a view either at once or with a 500 ms circular reveal centred on cx, cy, chosen
 * by the animate flag. The animated path falls back to the instant one when the view is not
 * attached to a window, because a circular reveal needs an attached view. Showing grows the circle
 * from zero, and hiding shrinks it to zero and then sets the view to gone.
 */
package se.sr.android.utils

import android.animation.Animator
import android.view.View
import android.view.ViewAnimationUtils
import se.sr.android.utils.extensions.doOnAnimationCancel
import se.sr.android.utils.extensions.doOnAnimationEnd
import se.sr.android.utils.extensions.doOnAnimationStart
import se.sr.android.utils.extensions.gone
import se.sr.android.utils.extensions.showElseGone
import se.sr.android.utils.extensions.visible
import kotlin.math.hypot

object BackgroundRevealAnimatorHelper {

    private val TAG = BackgroundRevealAnimatorHelper::class.java.simpleName

    private fun revealAnimated(target: View, cx: Int, cy: Int, width: Int, height: Int, show: Boolean) {
        if (!target.isAttachedToWindow) {
            reveal(target, show)
            return
        }
        val startRadius: Float
        val endRadius: Float
        if (show) {
            startRadius = 0F
            // The diagonal reaches every corner from any centre inside the view; for example, 300
            // by 400 gives a radius of 500.
            endRadius = hypot(width.toDouble(), height.toDouble()).toFloat()
        } else {
            // For 300 by 400, the circle starts at 400.
            startRadius = Math.max(width, height).toFloat()
            endRadius = 0F
        }

        val anim = ViewAnimationUtils.createCircularReveal(target, cx, cy, startRadius, endRadius)
        if (show) {
            anim
                .setDuration(500)
                .doOnAnimationStart { target.visible() }
                .doOnAnimationEnd { target.visible() }
        } else {
            anim
                .setDuration(500)
                .doOnAnimationEnd { target.gone() }
                .doOnAnimationCancel { target.gone() }
        }
        anim.start()
    }

    fun prepareReveal(target: View) {
        target.visible()
    }

    fun reveal(target: View, cx: Int, cy: Int, width: Int, height: Int, show: Boolean, animate: Boolean) {
        if (animate) {
            revealAnimated(target, cx, cy, width, height, show)
        } else {
            reveal(target, show)
        }
    }

    private fun reveal(target: View, show: Boolean) {
        target.showElseGone(show)
    }


}
