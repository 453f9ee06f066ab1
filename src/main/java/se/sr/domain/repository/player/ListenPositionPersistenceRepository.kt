/*
 * Declares storing how far a playlist item has been listened to.
 */
package se.sr.domain.repository.player

import se.sr.domain.models.player.PlaylistItem

interface ListenPositionPersistenceRepository {
    fun saveListenPosition(playlistItem: PlaylistItem, position: Long)
}
