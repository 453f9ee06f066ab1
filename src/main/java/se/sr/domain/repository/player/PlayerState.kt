/*
 * Lists the playback states a player reports, including NONE and ERROR.
 */
package se.sr.domain.repository.player

enum class PlayerState {
    PLAYING, PAUSED, BUFFERING, NONE, ERROR
}
