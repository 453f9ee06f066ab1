/*
 * Maps a scrubbing flag to a progress bar state for one segment and one progress snapshot, both
 * fixed at construction. Scrubbing wins first, then buffering, then a determinate state. Live
 * items convert position and buffered position into percentages of the segment's time range
 * through the view model. Other items use the view model's plain percent conversion and fall back
 * to an error state when it returns null.
 */
package se.sr.android.player.view

import io.reactivex.rxjava3.functions.Function
import se.sr.android.player.view.PlayerViewModel.CurrentProgressWithState
import se.sr.android.player.view.PlayerViewModel.PlayerViewState
import se.sr.android.player.view.PlayerViewModel.ProgressBarState
import se.sr.domain.models.player.PlayableSegment
import se.sr.domain.models.player.PlaylistItem

/**
 * A [Function] instance that generates an up-to-date [ProgressBarState] for the current
 * [PlayableSegment] depending on a 'scrubbing' status.
 *
 * @param isScrubbing indicates if the user is currently dragging the scrubber.
 */
internal class ProgressBarStateMapper(
    private val progressAndState: CurrentProgressWithState,
    private val segment: PlayableSegment,
    private val viewModel: PlayerViewModel
) : Function<Boolean, ProgressBarState> {
    override fun apply(isScrubbing: Boolean): ProgressBarState {
        return if (isScrubbing) {
            ProgressBarState.Scrubbing
        } else if (progressAndState.playerState is PlayerViewState.Buffering) {
            ProgressBarState.Buffering
        } else {
            // The live branch matches any LivePlaylistItem subtype, not only channels.
            if (segment.associatedPlaylistItem is PlaylistItem.LivePlaylistItem) {
                ProgressBarState.Determinate(
                    progress = viewModel.toProgressPercentLive(
                        progress = progressAndState.currentProgress.progress,
                        segmentStartInMillis = segment.timeRangeInMillis.first,
                        segmentEndInMillis = segment.timeRangeInMillis.last
                    ),
                    percentBuffered = progressAndState.currentProgress.secondaryProgress?.let {
                        // The buffered percent is computed only when secondary progress exists;
                        // otherwise it stays null.
                        viewModel.toProgressPercentLive(
                            progress = it,
                            segmentStartInMillis = segment.timeRangeInMillis.first,
                            segmentEndInMillis = segment.timeRangeInMillis.last
                        )
                    }
                )
            } else {
                val progressPercent = viewModel.toProgressPercent(progressAndState.currentProgress)
                return if (progressPercent != null) {
                    // On-demand items never report a buffered percent.
                    ProgressBarState.Determinate(progress = progressPercent.toInt(), percentBuffered = null)
                } else {
                    ProgressBarState.Error
                }
            }
        }
    }
}
