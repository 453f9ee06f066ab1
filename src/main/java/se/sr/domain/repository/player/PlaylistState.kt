package se.sr.domain.repository.player

/**
 * Whether the player's playlist is being loaded, failed to load, or is loaded.
 */
sealed class PlaylistState {
    data object Loading : PlaylistState()
    data object Error : PlaylistState()
    data object Done : PlaylistState()
}
