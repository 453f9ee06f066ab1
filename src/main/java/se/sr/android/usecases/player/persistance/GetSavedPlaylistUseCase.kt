/*
 * Returns the playlist loaded synchronously from the persistence repository, which may be null.
 */
package se.sr.android.usecases.player.persistance

import se.sr.domain.models.player.Playlist
import se.sr.android.repository.player.PlaylistPersistenceRepository

class GetSavedPlaylistUseCase(
  private val repository: PlaylistPersistenceRepository
) {
  operator fun invoke(): Playlist? = repository.loadPlaylist()
}
