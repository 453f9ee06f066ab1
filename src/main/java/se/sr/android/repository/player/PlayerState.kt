/*
 * Playback states emitted by the observable player's state stream.
 */
package se.sr.android.repository.player

enum class PlayerState {
    PLAYING, PAUSED, BUFFERING, NONE, ERROR
}
