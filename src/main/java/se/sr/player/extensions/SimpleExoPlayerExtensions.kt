package se.sr.player.extensions

import com.google.android.exoplayer2.Timeline as a1_2
import com.google.android.exoplayer2.x0_2

/**
 * Start time of the first window, or 0 when the timeline is empty or the start is unset.
 */
val x0_2.windowStartTimeMs: Long
    inline get() {
        val window = a1_2.c_2()
        val isEmpty = this.L().q()
        return if (isEmpty) {
            0
        } else {
            val windowIndex = 0

            with(this.L()) { n(windowIndex, window) }
            // Unset starts are negative, so anything not above zero is reported as 0.
            if (window.f > 0) window.f else 0
        }
    }
