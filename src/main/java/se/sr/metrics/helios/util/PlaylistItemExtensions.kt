/*
 * Tells live playlist items from on-demand ones and remembers the last item given to
 * updatePreviousItem, so callers can ask whether an incoming item differs from it and what kind
 * the previous item was. Items are compared through a string key built from the subtype and id.
 * Until updatePreviousItem is first called, isPlayingNewItem returns true and both previous-kind
 * checks return false.
 */
package se.sr.metrics.helios.util

import se.sr.domain.models.player.PlaylistItem

class PlaylistItemExtensions {
    private var previousPlaylistItem: PlaylistItem? = null

    val previousItem: PlaylistItem?
        get() = previousPlaylistItem

    /**
     * The when has no else branch, so adding a PlaylistItem subtype fails to compile here until it
     * is handled.
     */
    fun isLiveItem(playlistItem: PlaylistItem): Boolean = when (playlistItem) {
        is PlaylistItem.LivePlaylistItem -> true
        is PlaylistItem.OnDemandPlaylistItem -> false
    }

    fun isOnDemandItem(playlistItem: PlaylistItem): Boolean {
        return !isLiveItem(playlistItem)
    }

    fun isPlayingNewItem(playlistItem: PlaylistItem): Boolean {
        // With no previous item this returns true. Example: a previous Episode with id 5 against
        // an Article with id 5 gives keys "OnDemandPlaylistItem.Episode.5" and
        // "OnDemandPlaylistItem.Article.5", so the result is true.
        return previousPlaylistItem?.let { asIdentity(it) != asIdentity(playlistItem) } ?: true
    }

    fun isPreviousLiveItem(): Boolean {
        return previousPlaylistItem?.let { isLiveItem(it) } ?: false
    }

    fun isPreviousOnDemandItem(): Boolean {
        return previousPlaylistItem?.let { isOnDemandItem(it) } ?: false
    }

    fun updatePreviousItem(playlistItem: PlaylistItem) {
        previousPlaylistItem = playlistItem
    }

    /**
     * Smart casts route each subtype to its matching overload, which prefixes the id with the
     * subtype path.
     */
    private fun asIdentity(item: PlaylistItem): String = when (item) {
        is PlaylistItem.LivePlaylistItem.Channel -> asIdentity(item)
        is PlaylistItem.OnDemandPlaylistItem.Article -> asIdentity(item)
        is PlaylistItem.OnDemandPlaylistItem.Episode -> asIdentity(item)
    }

    private fun asIdentity(channel: PlaylistItem.LivePlaylistItem.Channel): String {
        return "LivePlaylistItem.Channel.${channel.id}"
    }

    private fun asIdentity(article: PlaylistItem.OnDemandPlaylistItem.Article): String {
        return "OnDemandPlaylistItem.Article.${article.id}"
    }

    private fun asIdentity(episode: PlaylistItem.OnDemandPlaylistItem.Episode): String {
        return "OnDemandPlaylistItem.Episode.${episode.id}"
    }
}
