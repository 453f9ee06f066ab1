/*
 * Passes any playlist, live or on demand, unchanged to the persistence repository.
 */
package se.sr.domain.usecases.player.persistance

import se.sr.domain.models.player.Playlist
import se.sr.domain.repository.player.PlaylistPersistenceRepository

class SavePlaylistUseCase(private val repository: PlaylistPersistenceRepository) {

    operator fun invoke(playlist: Playlist) {
        repository.save(playlist)
    }
}
