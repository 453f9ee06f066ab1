/*
 * Extracts the integer id from on-demand items, whether episode or article, and from live
 * channels, for use as segment id and schedule request id.
 */
@file:JvmName("ObserveCurrentSegmentIDUseCaseKt")

package se.sr.android.usecases.player.observe

import se.sr.domain.models.player.PlaylistItem

internal fun PlaylistItem.OnDemandPlaylistItem.toSegmentId(): Int =
    when (this) {
        is PlaylistItem.OnDemandPlaylistItem.Episode -> id
        is PlaylistItem.OnDemandPlaylistItem.Article -> id
    }

internal fun PlaylistItem.LivePlaylistItem.toId(): Int =
    when (this) {
        is PlaylistItem.LivePlaylistItem.Channel -> id
    }
