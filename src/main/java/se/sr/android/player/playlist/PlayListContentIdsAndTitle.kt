/*
 * Content ids of the current playlist paired with its optional title.
 */
package se.sr.android.player.playlist

import se.sr.player.models.ContentId

data class PlayListContentIdsAndTitle(
    val contentIds: List<ContentId>,
    val playlistTitle: String?
)
