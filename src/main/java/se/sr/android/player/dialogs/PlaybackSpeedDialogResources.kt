/*
 * Holds the playback speed dialog title and its TalkBack text.
 */
package se.sr.android.player.dialogs

data class PlaybackSpeedDialogResources(
    val playbackSpeedTitle: String,
    val playbackSpeedTalkbackResource: String
)
