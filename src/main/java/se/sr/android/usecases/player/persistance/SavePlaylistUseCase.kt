/*
 * Passes a playlist directly to the persistence repository's save, with no checks or changes.
 */
package se.sr.android.usecases.player.persistance

import se.sr.domain.models.player.Playlist
import se.sr.android.repository.player.PlaylistPersistenceRepository

class SavePlaylistUseCase(
    private val repository: PlaylistPersistenceRepository
) {
    operator fun invoke(playlist: Playlist) {
        repository.save(playlist)
    }

}
