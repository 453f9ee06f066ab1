/*
 * Turns each player interaction into a sleep-timer command that follows the end of the current
 * episode or live segment. Each event is delayed, joined with the latest segment, speed state and
 * playback progress, and then mapped. Pausing toggles the timer, play, seek and speed events
 * refresh it with a new remaining time, and skips, playlist loads and stops end it.
 * getNewTimerDuration computes that remaining time and scales it by playback speed.
 */
package se.sr.android.player.usecases

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import se.sr.android.takeIfSuccess
import se.sr.domain.models.player.PlayableSegment
import se.sr.domain.models.player.PlaylistItem
import se.sr.domain.usecases.player.observe.ObserveCurrentPlayableSegmentUseCase
import se.sr.repo.player.AudioEvent
import se.sr.player.models.AudioSource
import se.sr.player.models.PlaybackProgress
import se.sr.repo.messages.SleepTimer
import se.sr.repo.player.ObservePlayerInteractionUseCase
import se.sr.repo.player.PlaybackSpeedStateUseCase
import se.sr.repo.player.PlaybackSpeedStateUseCase.PlaybackSpeedState
import se.sr.repo.player.PlaylistPlayer
import se.sr.repo.player.toContentId

class ObserveEndOfEpisodeSleepTimerUseCase(
    private val observeCurrentPlayableSegmentUseCase: ObserveCurrentPlayableSegmentUseCase,
    private val playbackSpeedStateUseCase: PlaybackSpeedStateUseCase,
    private val playlistPlayer: PlaylistPlayer,
    private val observePlayerInteractionUseCase: ObservePlayerInteractionUseCase
) {
    operator fun invoke(): Flowable<SleepTimer> {
        // Each interaction is held 200 ms on the computation scheduler before the latest segment,
        // speed and progress are read. withLatestFrom emits nothing until all three of those
        // sources have emitted at least once.
        return observePlayerInteractionUseCase()
            .delay(200, TimeUnit.MILLISECONDS, Schedulers.computation())
            .withLatestFrom(
                observeCurrentPlayableSegmentUseCase(),
                playbackSpeedStateUseCase(),
                playlistPlayer.currentPlaybackProgressFlow
            ) { message: AudioEvent, currentSegment, speedState, currentPlaybackProgress ->
                val playbackSpeed = speedState.takeIfSuccess()?.result?.getPlaybackSpeedValue() ?: 1f
                // A speed state that is not a success, or not a Speed, falls back to normal speed
                // 1.0.
                MessageWithCurrent(message, currentSegment, playbackSpeed, currentPlaybackProgress)
            }
            .switchMap { (message, segment, playbackSpeed, playbackProgress) ->
                val playlistItem = segment.associatedPlaylistItem
                // SetPlaybackSpeed uses the speed carried by the event, not the speed state read
                // above.
                when (message) {
                    is AudioEvent.Pause -> Flowable.just(SleepTimer.ToggleSleepTimer)
                    is AudioEvent.Play, is AudioEvent.Forward, is AudioEvent.Rewind, is AudioEvent.SeekTo, is AudioEvent.SeekToLiveEdge ->
                        Flowable.just(
                            SleepTimer.RefreshSleepTimer(
                                getNewTimerDuration(
                                    playlistItem,
                                    segment,
                                    playbackSpeed,
                                    playbackProgress
                                )
                            )
                        )

                    is AudioEvent.SkipTo, is AudioEvent.SkipNext, is AudioEvent.SkipPrevious, is AudioEvent.LoadPlaylist, is AudioEvent.Stop ->
                        Flowable.just(SleepTimer.StopSleepTimer)

                    is AudioEvent.SetPlaybackSpeed -> Flowable.just(
                        SleepTimer.RefreshSleepTimer(
                            getNewTimerDuration(
                                playlistItem,
                                segment,
                                message.speed,
                                playbackProgress
                            )
                        )
                    )
                }
            }
    }


    /**
     * Returns the remaining wall-clock time in milliseconds. Live content counts down to the end
     * of the current segment's time range, while on-demand and article content count down to the
     * end of the track, and the result is divided by the speed.
     */
    private fun getNewTimerDuration(
        playlistItem: PlaylistItem,
        segment: PlayableSegment,
        playbackSpeed: Float,
        playbackProgress: PlaybackProgress
    ): Long {
        return when (playlistItem.toContentId().type) {
            // Example: a segment ending at 3,600,000 ms with progress 3,000,000 leaves 600,000. At
            // speed 1.5 that becomes 400,000 ms.
            AudioSource.Type.LIVE -> segment.timeRangeInMillis.last - playbackProgress.progress
            // Example: duration 1,800,000 ms and progress 600,000 at speed 2 gives 600,000 ms.
            AudioSource.Type.ONDEMAND, AudioSource.Type.ARTICLE -> playbackProgress.duration - playbackProgress.progress
        }.div(playbackSpeed).toLong()
    }

    private fun PlaybackSpeedState?.getPlaybackSpeedValue(): Float =
        when (this) {
            is PlaybackSpeedState.Speed -> playbackSpeed.speed
            else -> 1f
        }

    companion object {
        private val TAG: String = ObserveEndOfEpisodeSleepTimerUseCase::class.java.name
    }

    /**
     * Bundles an event with the values sampled alongside it, so switchMap can destructure them.
     */
    private data class MessageWithCurrent(
        val message: AudioEvent,
        val segment: PlayableSegment,
        val playbackSpeed: Float,
        val playbackProgress: PlaybackProgress
    )
}
