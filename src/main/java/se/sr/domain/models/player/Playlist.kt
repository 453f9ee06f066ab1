/*
 * Groups what the player is asked to play under a title and content type. An on-demand playlist
 * holds an ordered list of articles or episodes with a start position. A live playlist wraps a
 * single channel item.
 */
package se.sr.domain.models.player

import se.sr.domain.models.player.PlaylistItem.LivePlaylistItem
import se.sr.domain.models.player.PlaylistItem.OnDemandPlaylistItem

sealed class Playlist(
    open val title: String,
    open val contentType: ContentType,
) {
    data class OnDemandPlaylist(
        override val title: String,
        override val contentType: ContentType,
        val startPosition: Int,
        val items: List<OnDemandPlaylistItem>,
        val articleCollectionId: String? = null,
    ) : Playlist(title, contentType)

    data class LivePlaylist(
        override val title: String,
        override val contentType: ContentType,
        val item: LivePlaylistItem,
        val startPosition: Long?,
        val isExtraBroadcast: Boolean = false,
    ) : Playlist(title, contentType)
}
