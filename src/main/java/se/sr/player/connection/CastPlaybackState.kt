/*
 * Holds a cast session's live seek range, absolute start time and interpolated position.
 */
package se.sr.player.connection

data class CastPlaybackState(
        val interpolatedLiveSeekRangeStart: Long,
        val interpolatedLiveSeekRangeEnd: Long,
        val absoluteStartTime: Long,
        val interpolatedPosition: Long
)
