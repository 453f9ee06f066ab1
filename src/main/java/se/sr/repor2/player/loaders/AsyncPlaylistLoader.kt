/*
 * Builds a playlist from a scaffold by fetching its items from the repository. Progress is
 * published as a state flow that moves from Initial to Loading and then to either Loaded or Error.
 */
package se.sr.repor2.player.loaders

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import se.sr.domain.models.player.ContentType
import se.sr.domain.models.player.Playlist
import se.sr.domain.models.player.PlaylistLoadingState
import se.sr.domain.models.player.PlaylistScaffold
import se.sr.domain.repository.PlaylistRepository
import se.sr.domain.util.isSuccessOrNull
import se.sr.repo.player.PlaylistLoader

class AsyncPlaylistLoader(
    private var playlistScaffold: PlaylistScaffold,
    private val playlistRepository: PlaylistRepository
) : PlaylistLoader {
    private val _state: MutableStateFlow<PlaylistLoadingState> = MutableStateFlow(PlaylistLoadingState.Initial)
    override val state: StateFlow<PlaylistLoadingState> = _state.asStateFlow()

    override suspend fun load() {
        // Loading is emitted before the fetch suspends, so observers see progress even while the
        // repository is slow.
        _state.emit(PlaylistLoadingState.Loading)
        // A failed or null result emits Error.
        playlistRepository.getItems(playlistScaffold.items)
            .isSuccessOrNull()?.let {
                val editorialPlaylist = Playlist.OnDemandPlaylist(
                    playlistScaffold.title,
                    ContentType.EDITORIAL,
                    0,
                    it,
                    playlistScaffold.trackedIdentifier
                )
                // The let block yields the Unit returned by emit, which is non-null, so the
                // trailing Error branch runs only when the fetch result itself was null or a
                // failure.
                _state.emit(PlaylistLoadingState.Loaded(editorialPlaylist))
            } ?: _state.emit(PlaylistLoadingState.Error)
    }
}
