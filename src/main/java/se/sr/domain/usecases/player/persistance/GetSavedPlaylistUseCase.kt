/*
 * Returns the repository's loadPlaylist result unchanged.
 */
package se.sr.domain.usecases.player.persistance

import se.sr.domain.repository.player.PlaylistPersistenceRepository

class GetSavedPlaylistUseCase(private val repository: PlaylistPersistenceRepository) {
    operator fun invoke() = repository.loadPlaylist()
}
