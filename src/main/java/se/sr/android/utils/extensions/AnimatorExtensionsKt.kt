package se.sr.android.utils.extensions

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

/**
 * Short-hand function for animating a View's alpha property.
 * @param toAlpha (Float) The alpha value to animate to.
 * */
fun View.alphaAnimation(toAlpha: Float): ObjectAnimator {
    // The property is looked up by name through reflection, so the string must match a setter on
    // View; only the end value is given, so the animation starts from the current alpha.
    return ObjectAnimator.ofFloat(this, "alpha", toAlpha)
}
/**
 * Short-hand function for attaching an [Animator.AnimatorListener] to an [Animator] and override [Animator.AnimatorListener.onAnimationCancel]
 * */
fun Animator.doOnAnimationCancel(action: () -> Unit) = this.apply {
    addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) = Unit
        override fun onAnimationEnd(animation: Animator) = Unit
        // Only cancel runs the action; the other callbacks are no-ops. Since apply returns the
        // same Animator, calls can be chained.
        override fun onAnimationCancel(animation: Animator) = action()
        override fun onAnimationRepeat(animation: Animator) = Unit
    })
}
/**
 * Short-hand function for attaching an [Animator.AnimatorListener] to an [Animator] and override [Animator.AnimatorListener.onAnimationEnd]
 * */
fun Animator.doOnAnimationEnd(action: () -> Unit) = this.apply {
    addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) = Unit
        override fun onAnimationCancel(animation: Animator) = Unit
        // On Android a cancelled animation also reports end, so this action runs after a cancel as
        // well.
        override fun onAnimationEnd(animation: Animator) = action()
        override fun onAnimationRepeat(animation: Animator) = Unit
    })
}
/**
 * Short-hand function for attaching an [Animator.AnimatorListener] to an [Animator] and override [Animator.AnimatorListener.onAnimationStart]
 * */
fun Animator.doOnAnimationStart(action: () -> Unit) = this.apply {
    addListener(object : Animator.AnimatorListener {
        // Each call adds a new listener, so calling it twice runs the action twice.
        override fun onAnimationStart(animation: Animator) = action()
        override fun onAnimationCancel(animation: Animator) = Unit
        override fun onAnimationEnd(animation: Animator) = Unit
        override fun onAnimationRepeat(animation: Animator) = Unit
    })
}
/**
 * Short-hand function for animating a View's scaleX property.
 * @param toScale (Float) The scaleX value to animate to.
 * */
fun View.scaleXAnimation(toScale: Float): ObjectAnimator {
    // Starts from the current scaleX, so repeated calls animate relative to wherever the view is
    // now.
    return ObjectAnimator.ofFloat(this, "scaleX", toScale)
}
/**
 * Short-hand function for animating a View's scaleY property.
 * @param toScale (Float) The scaleY value to animate to.
 * */
fun View.scaleYAnimation(toScale: Float): ObjectAnimator {
    return ObjectAnimator.ofFloat(this, "scaleY", toScale)
}
