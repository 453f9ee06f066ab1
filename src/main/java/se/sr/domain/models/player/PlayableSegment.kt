/*
 * Describes a titled time slice of a playlist item, and derives its length and a shareable link
 * from it. Channel segments link through their own id, while on-demand segments link through the
 * item's id.
 */
package se.sr.domain.models.player

import kotlin.ranges.LongRange

data class PlayableSegment(
    val id: Int?,
    val associatedPlaylistItem: PlaylistItem,
    val title: String,
    val subTitle: String?,
    val imageURL: String?,
    val timeRangeInMillis: LongRange,
    val programId: Int?,
)

/**
 * The start position is appended after '#' only when given, so article 42 with 90 seconds ends in
 * 42#90.
 */
private fun createArticleUniversalLink(
    id: Int,
    startPositionSeconds: Long? = null,
) = "https://broadcaster.example/play/artikel/$id${
    startPositionSeconds?.let { "#$it" }.orEmpty()
}"

private fun createEpisodeUniversalLink(
    id: Int,
    startPositionSeconds: Long? = null,
) = "https://broadcaster.example/play/avsnitt/$id${
    startPositionSeconds?.let { "#$it" }.orEmpty()
}"

/**
 * The length is last minus first, so 1000..4000 gives 3000 ms rather than the range's element
 * count.
 */
fun PlayableSegment.duration() = timeRangeInMillis.last - timeRangeInMillis.first

/**
 * Returns null only for a channel segment whose id is null.
 */
fun PlayableSegment.shareUrl(startPositionSeconds: Long? = null): String? = when (associatedPlaylistItem) {
    // Live segments are shared as an episode link using the segment's own id
    is PlaylistItem.LivePlaylistItem.Channel -> id?.let { createEpisodeUniversalLink(it, startPositionSeconds) }
    is PlaylistItem.OnDemandPlaylistItem.Article ->
        createArticleUniversalLink(associatedPlaylistItem.id, startPositionSeconds)
    is PlaylistItem.OnDemandPlaylistItem.Episode ->
        createEpisodeUniversalLink(associatedPlaylistItem.id, startPositionSeconds)
}
