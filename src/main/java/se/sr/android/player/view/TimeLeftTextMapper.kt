package se.sr.android.player.view

import io.reactivex.rxjava3.functions.Function
import se.sr.core.time.DateUtil
import se.sr.domain.models.player.PlayableSegment
import se.sr.domain.models.player.PlayerProgress
import se.sr.domain.models.player.PlaylistItem
import se.sr.domain.models.player.duration

/**
 * Returns the time left text shown next to the SeekBar: for a
 * [PlaylistItem.OnDemandPlaylistItem] a timer of the remaining time, for a live channel the end
 * time of the segment.
 *
 * @param segment constant segment provided.
 */
internal class TimeLeftTextMapper(
    private val segment: PlayableSegment
) : Function<PlayerProgress, String> {
    override fun apply(progress: PlayerProgress): String {
        return when (segment.associatedPlaylistItem) {
            is PlaylistItem.OnDemandPlaylistItem.Article,
            is PlaylistItem.OnDemandPlaylistItem.Episode -> {
                // Position minus duration is negative while playing, e.g. 60000 − 300000 gives
                // −240000, which toTimer formats as the time remaining.
                DateUtil.toTimer(progress.positionInMillis - segment.duration())
            }
            is PlaylistItem.LivePlaylistItem.Channel -> {
                // Live channels show the segment's inclusive end time rather than a countdown.
                DateUtil.toTime(segment.timeRangeInMillis.last)
            }
        }
    }
}
