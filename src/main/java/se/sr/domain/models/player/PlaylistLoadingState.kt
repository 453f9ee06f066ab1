/*
 * Models a playlist load as one of four states, and only Loaded carries a Playlist.
 */
package se.sr.domain.models.player

sealed class PlaylistLoadingState {
    data object Initial : PlaylistLoadingState()
    data object Loading : PlaylistLoadingState()
    data class Loaded(val playlist: Playlist) : PlaylistLoadingState()
    data object Error : PlaylistLoadingState()
}
