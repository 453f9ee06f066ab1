/*
 * Declares resolving PlaylistScaffold items into on-demand playlist items in one suspending,
 * Resource-wrapped call.
 */
package se.sr.domain.repository

import se.sr.domain.models.player.PlaylistItem
import se.sr.domain.models.player.PlaylistScaffold
import se.sr.domain.util.Resource

interface PlaylistRepository {
    suspend fun getItems(items: List<PlaylistScaffold.Item>): Resource<List<PlaylistItem.OnDemandPlaylistItem>>
}
