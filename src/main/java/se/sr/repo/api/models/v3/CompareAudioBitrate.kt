/*
 * Sorts Audio variants by ascending bitrate; the companion object is itself the Comparator, so the
 * class name is passed to sorting calls.
 */
package se.sr.repo.api.models.v3

import java.util.Comparator

class CompareAudioBitrate {
    companion object : Comparator<Audio> {
        // Equal bitrates compare as equal
        override fun compare(o1: Audio, o2: Audio): Int = when {
            // Returns the difference: comparing 128 with 64 gives 64, which is positive, so 128
            // sorts after 64.
            o1.bitrate != o2.bitrate -> o1.bitrate - o2.bitrate
            else -> 0
        }
    }
}
