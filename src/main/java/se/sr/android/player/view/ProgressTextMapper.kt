/*
 * Formats progress as text for one segment, choosing the format by the kind of playlist item the
 * segment belongs to.
 */
package se.sr.android.player.view

import io.reactivex.rxjava3.functions.Function

import se.sr.core.time.DateUtil
import se.sr.domain.models.player.PlayableSegment
import se.sr.domain.models.player.PlayerProgress
import se.sr.domain.models.player.PlaylistItem

class ProgressTextMapper(private val segment: PlayableSegment) : Function<PlayerProgress, String> {
    /**
     * Channels format the segment's range start with toTime and ignore progress, while episodes
     * and articles format the playback position with toTimer.
     */
    override fun apply(progress: PlayerProgress) =
        when (segment.associatedPlaylistItem) {
            is PlaylistItem.LivePlaylistItem.Channel -> DateUtil.toTime(segment.timeRangeInMillis.first)
            is PlaylistItem.OnDemandPlaylistItem.Episode -> DateUtil.toTimer(progress.positionInMillis)
            is PlaylistItem.OnDemandPlaylistItem.Article -> DateUtil.toTimer(progress.positionInMillis)
        }
}
