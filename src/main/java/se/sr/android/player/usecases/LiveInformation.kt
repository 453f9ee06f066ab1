/*
 * Live status of playback: whether a channel plays, and at the live edge.
 */
package se.sr.android.player.usecases

enum class LiveInformation {
    IS_PLAYING_CHANNEL_NOT_AT_LIVE_EDGE,
    IS_PLAYING_CHANNEL_AT_LIVE_EDGE,
    IS_NOT_PLAYING_A_CHANNEL
}
