/*
 * Decides whether the live indicator is visible from a triple of all segments, the current segment
 * and a flag, in the order SegmentsLiveTriple builds it.
 */
package se.sr.android.player.view

import io.reactivex.rxjava3.functions.Function
import se.sr.domain.models.player.PlayableSegment
import se.sr.domain.models.player.PlaylistItem

/**
 * Function for deciding the visibility of the Live Indicator.
 */
internal object LiveIndicatorCheck : Function<Triple<List<PlayableSegment>, PlayableSegment, Boolean>, Boolean> {
    override fun apply(triple: Triple<List<PlayableSegment>, PlayableSegment, Boolean>): Boolean {
        return when (triple.second.associatedPlaylistItem) {
            is PlaylistItem.OnDemandPlaylistItem.Article,
            is PlaylistItem.OnDemandPlaylistItem.Episode -> {
                false
            }
            is PlaylistItem.LivePlaylistItem.Channel -> {
                // The indicator shows only when the current segment equals the last segment and
                // the flag is false; an empty list gives null from lastOrNull, so it stays hidden.
                triple.second == triple.first.lastOrNull() && !triple.third
            }
        }
    }
}
