/*
 * Snapshots playback: the raw compat state code kept internal, the mapped external state, the last
 * reported position with its timestamp, the buffered position and the speed.
 */
package se.sr.player.connection

import se.sr.player.models.PlaybackState

data class PlaybackStateWrapper(
        internal val internalState: Int,
        val externalState: PlaybackState,
        val lastPositionUpdateTime: Long,
        val positionAtUpdateTime: Long,
        val bufferedPosition: Long,
        val playbackSpeed: Float
)
