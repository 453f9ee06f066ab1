/*
 * Callable wrapper that passes a playlist id to the repository and returns its flow of outcomes
 * unchanged, where the playlist may be null.
 */
package se.sr.android.usecases

import kotlinx.coroutines.flow.Flow

import se.sr.android.Outcome
import se.sr.domain.models.player.Playlist
import se.sr.android.repository.PlaylistRepository

class GetPlaylistUseCase(private val repository: PlaylistRepository) {
    operator fun invoke(playlistId: Int): Flow<Outcome<Playlist?>> {
        return repository.getPlaylist(playlistId)
    }
}
