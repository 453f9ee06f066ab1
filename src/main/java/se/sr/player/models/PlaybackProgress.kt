/*
 * Holds the playback position, duration, buffer and live-edge flag for one content id.
 */
package se.sr.player.models

data class PlaybackProgress(
    val contentId: String,
    val progress: Long,
    val duration: Long,
    val buffer: Long,
    val atLiveEdge: Boolean
)
