/*
 * Lists the playback states, from NONE and STOPPED through skipping, buffering and error, to
 * UNKNOWN.
 */
package se.sr.player.models

enum class PlaybackState {
    NONE,
    STOPPED,
    PAUSED,
    PLAYING,
    FAST_FORWARDING,
    REWINDING,
    BUFFERING,
    ERROR,
    CONNECTING,
    SKIPPING_TO_PREVIOUS,
    SKIPPING_TO_NEXT,
    SKIPPING_TO_QUEUE_ITEM,
    UNKNOWN
}
