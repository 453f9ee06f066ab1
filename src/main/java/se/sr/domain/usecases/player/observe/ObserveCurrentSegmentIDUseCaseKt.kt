/*
 * Maps each playlist item subtype to its Int ID; the exhaustive when turns any unhandled new
 * subtype into a compile error.
 */
package se.sr.domain.usecases.player.observe

import se.sr.domain.models.player.PlaylistItem

fun PlaylistItem.LivePlaylistItem.toId(): Int {
    return when (this) {
        is PlaylistItem.LivePlaylistItem.Channel -> id
    }
}

fun PlaylistItem.OnDemandPlaylistItem.toSegmentId(): Int {
    return when (this) {
        is PlaylistItem.OnDemandPlaylistItem.Episode -> id
        is PlaylistItem.OnDemandPlaylistItem.Article -> id
    }
}
