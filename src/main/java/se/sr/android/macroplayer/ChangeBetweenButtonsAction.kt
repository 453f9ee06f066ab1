/*
 * Swaps an ImageButton's icon and animates the button back to full size and opacity. Invoking it
 * sets the new drawable and tints it. It then plays scale X, scale Y and alpha animations toward
 * 1.0 together, with deceleration, over half the given duration.
 */
package se.sr.android.macroplayer

import android.animation.AnimatorSet
import android.graphics.Color
import android.view.animation.DecelerateInterpolator
import android.widget.ImageButton
import androidx.annotation.DrawableRes
import se.sr.android.utils.extensions.alphaAnimation
import se.sr.android.utils.extensions.scaleXAnimation
import se.sr.android.utils.extensions.scaleYAnimation
import se.sr.android.utils.extensions.tintIcon

class ChangeBetweenButtonsAction(val imageButton: ImageButton,
                                 @DrawableRes val drawableId: Int,
                                 val activity: MacroPlayerActivity,
                                 val isPlaying: Boolean,
                                 val duration: Long) : () -> Unit {
  override fun invoke() {
    val imageResId = drawableId
    val set = AnimatorSet()
    val button = imageButton

    // All three animations target 1.0, so they run from whatever scale and alpha the button has
    // when invoked.
    set.playTogether(button.scaleXAnimation(1.0f),
            button.scaleYAnimation(1.0f),
            button.alphaAnimation(1.0f))
    run {
      button.setImageResource(imageResId)

      // The icon is black only when the activity uses the white player and isPlaying is true, and
      // white in every other case.
      button.tintIcon(
              if (activity.isWhitePlayer && isPlaying) Color.BLACK
              else Color.WHITE)
    }

    // Only half the given duration is used, so passing 400 ms gives a 200 ms animation.
    set.duration = duration / 2
    set.interpolator = DecelerateInterpolator()
    set.start()
  }
}
