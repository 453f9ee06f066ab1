/*
 * Builds a pulsing fade for the layer with id liveAnimationDrawable. The animator is returned
 * unstarted, so the caller must start and later stop it.
 */
package se.sr.android.utils.extensions

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.graphics.drawable.LayerDrawable
import se.sr.android.R

fun LayerDrawable.setUpLiveAnimationObject(): ObjectAnimator {
    val objectAnimator = ObjectAnimator.ofPropertyValuesHolder(
        findDrawableByLayerId(R.id.liveAnimationDrawable),
        PropertyValuesHolder.ofInt("alpha", 0, 255),
    )
    objectAnimator.target = findDrawableByLayerId(R.id.liveAnimationDrawable)
    // Fading in takes 800 ms, and REVERSE fades back out, so one full pulse takes 1600 ms and
    // repeats without end.
    objectAnimator.duration = 800
    objectAnimator.repeatCount = ValueAnimator.INFINITE
    objectAnimator.repeatMode = ValueAnimator.REVERSE
    return objectAnimator
}
