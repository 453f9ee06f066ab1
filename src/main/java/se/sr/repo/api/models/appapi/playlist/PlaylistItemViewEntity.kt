/*
 * Holds just a title string for a playlist item view.
 */
package se.sr.repo.api.models.appapi.playlist

data class PlaylistItemViewEntity (
    val title: String
)
