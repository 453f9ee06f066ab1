/*
 * Orders Audio values by ascending bitrate and uses the companion object itself as the Comparator
 * instance.
 */
package se.sr.repo.api.models

import java.util.Comparator

class CompareAudioBitrate {
    companion object : Comparator<Audio> {
        // Equal bitrates compare as equal.
        override fun compare(o1: Audio, o2: Audio):Int = if (o1.bitrate != o2.bitrate) o1.bitrate - o2.bitrate else 0
    }
}
