/*
 * Lists the player commands that can be sent as events; only speed changes and seeks carry a
 * value, and the rest are singleton objects.
 */
package se.sr.repo.player

sealed class AudioEvent {
    object SkipTo: AudioEvent()
    object Play: AudioEvent()
    object Pause: AudioEvent()
    data class SetPlaybackSpeed(val speed: Float): AudioEvent()
    data class SeekTo(val progress: Long): AudioEvent()
    object Forward: AudioEvent()
    object Rewind: AudioEvent()
    object Stop: AudioEvent()
    object SeekToLiveEdge: AudioEvent()
    object SkipNext: AudioEvent()
    object SkipPrevious: AudioEvent()
    object LoadPlaylist: AudioEvent()

}
