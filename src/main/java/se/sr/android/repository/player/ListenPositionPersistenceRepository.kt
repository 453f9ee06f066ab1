/*
 * Persists a Long listen position for a given playlist item.
 */
package se.sr.android.repository.player

import se.sr.domain.models.player.PlaylistItem

interface ListenPositionPersistenceRepository {
    fun saveListenPosition(playlistItem: PlaylistItem, position: Long)
}
