/*
 * Fades the episode page's play button and then its top image as the app bar collapses. Both fades
 * are driven by the scroll offset as a fraction of the collapsible height: the app bar height
 * minus the status bar and toolbar.
 */
package se.sr.android.views.appbarlayout

import android.content.Context
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar

import com.google.android.material.appbar.AppBarLayout

import se.sr.android.utils.extensions.getStatusBarHeight

class EpisodePageAppBarOffsetChangedListener(private val context: Context, private val toolbar: Toolbar, private val topImage: ImageView, private val playButton: ImageView) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {

        // The offset is 0 when expanded and grows negative while collapsing, so its absolute value
        // is the distance scrolled.
        val abs = Math.abs(verticalOffset).toFloat()
        val statusBarAndToolbarHeight: Int = getStatusBarHeight(context) + toolbar.height
        val finalAppBarHeight: Float = appBarLayout.height.toFloat() - statusBarAndToolbarHeight

        // Example: app bar 800, status bar plus toolbar 200, so finalAppBarHeight is 600, the fade
        // starts at 60 and ends at 240.
        val playButtonFadeStartThreshold: Double = 0.1 * finalAppBarHeight
        val playButtonFadeEndPosition: Double = 0.4 * finalAppBarHeight

        if (abs >= playButtonFadeStartThreshold) {
            if (abs >= playButtonFadeEndPosition) {
                // Sets alpha only when it differs, to skip needless writes on every scroll
                // callback.
                if (playButton.alpha != 0f) playButton.alpha = 0f
            }
            else {
                // Linear fade between the two thresholds; at abs 150 this gives 1 - 90/180 = 0.5.
                val playButtonAlpha = 1f - ((abs - playButtonFadeStartThreshold) /
                        (playButtonFadeEndPosition - playButtonFadeStartThreshold)).toFloat() * 1f
                playButton.alpha = playButtonAlpha
            }
        }
        else {
            if (playButton.alpha != 1f) playButton.alpha = 1f
        }

        if (abs >= playButtonFadeEndPosition) {
            // The image fades only after the play button is gone. With the same numbers, abs 420
            // gives 1 - 180/360 = 0.5, reaching 0 at 600.
            val topImageAlpha = 1f - ((abs - playButtonFadeEndPosition) /
                    (finalAppBarHeight - playButtonFadeEndPosition)).toFloat() * 1f

            topImage.alpha = topImageAlpha
        }
        else {
            if (topImage.alpha != 1f) topImage.alpha = 1f
        }
    }
}
