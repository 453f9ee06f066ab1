/*
 * Declares resolving playlist scaffold items into on-demand playlist items in one suspend call.
 */
package se.sr.android.repository

import se.sr.domain.models.player.PlaylistItem
import se.sr.domain.models.player.PlaylistScaffold
import se.sr.android.util.Resource

interface PlaylistRepository {
    suspend fun getItems(items: List<PlaylistScaffold.Item>): Resource<List<PlaylistItem.OnDemandPlaylistItem>>
}
