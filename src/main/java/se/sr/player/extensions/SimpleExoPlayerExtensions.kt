/*
 * Reads the start time, in milliseconds, of the first window in the player's current timeline. It
 * yields 0 when the timeline is empty or when that window reports a start that is not positive.
 */
package se.sr.player.extensions

import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.SimpleExoPlayer

val SimpleExoPlayer.windowStartTimeMs: Long
    inline get() {
        val window = Timeline.Window()
        val isEmpty = this.currentTimeline.isEmpty
        return if (isEmpty) {
            0
        } else {
            val windowIndex = 0

            with(this.currentTimeline) { getWindow(windowIndex, window) }
            if (window.windowStartTimeMs > 0) window.windowStartTimeMs else 0
        }
    }
