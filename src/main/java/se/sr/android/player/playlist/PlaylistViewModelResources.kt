/*
 * Holds the two localized strings the playlist title use case needs.
 */
package se.sr.android.player.playlist

data class PlaylistViewModelResources(
    val today: String,
    val nextToPlay: String
)
