/*
 * Wraps an already built playlist in a loader whose state starts as Loaded, so load has nothing to
 * fetch and returns at once.
 */
package se.sr.repor2.player.loaders

import kotlinx.coroutines.flow.MutableStateFlow

import se.sr.domain.models.player.Playlist
import se.sr.domain.models.player.PlaylistLoadingState
import se.sr.repo.player.PlaylistLoader

class PreloadedPlaylistLoader(playlist: Playlist) : PlaylistLoader {
    override val state: MutableStateFlow<PlaylistLoadingState> = MutableStateFlow(PlaylistLoadingState.Loaded(playlist))
    override suspend fun load() = Unit
}
