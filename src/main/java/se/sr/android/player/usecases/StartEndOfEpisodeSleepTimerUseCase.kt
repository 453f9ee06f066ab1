/*
 * Once invoked, waits for the next current-segment emission, paired with the latest playback
 * speed, player state and playback progress, and starts a sleep timer that fires when the live
 * segment or the on-demand or article item would end. The remaining position is divided by
 * playback speed to get real waiting time. The subscription is kept in a shared disposable: a new
 * call cancels the previous one, and it is disposed once a timer starts, so each call starts at
 * most one timer.
 */
package se.sr.android.player.usecases

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import se.sr.android.sleep.SleepModule
import se.sr.android.takeIfSuccess
import se.sr.domain.models.player.PlayableSegment
import se.sr.domain.repository.player.PlayerState
import se.sr.domain.repository.player.PlayerState.PAUSED
import se.sr.domain.usecases.player.observe.ObserveCurrentPlayableSegmentUseCase
import se.sr.domain.usecases.player.observe.ObservePlayerStateUseCase
import se.sr.player.models.AudioSource.Type
import se.sr.player.models.PlaybackProgress
import se.sr.repo.player.PlaybackSpeedStateUseCase
import se.sr.repo.player.PlaybackSpeedStateUseCase.PlaybackSpeedState
import se.sr.repo.player.PlaybackSpeedStateUseCase.PlaybackSpeedState.Speed
import se.sr.repo.player.PlaylistPlayer
import se.sr.repo.player.toContentId
import io.reactivex.rxjava3.schedulers.Schedulers

class StartEndOfEpisodeSleepTimerUseCase(
    private val sleepModule: SleepModule,
    val playbackSpeedStateUseCase: PlaybackSpeedStateUseCase,
    private val observeCurrentPlayableSegmentUseCase: ObserveCurrentPlayableSegmentUseCase,
    private val playerStateUseCase: ObservePlayerStateUseCase,
    private val playlistPlayer: PlaylistPlayer
) {

    /**
     * Current subscription from invoke, or null before the first call; both timer starters dispose
     * it right after starting the timer.
     */
    var disposable: Disposable? = null

    /**
     * Any state that is not Speed, including null when the speed lookup did not succeed, counts as
     * normal speed 1.0.
     */
    private fun getPlaybackSpeed(playbackSpeed: PlaybackSpeedState?): Float {
        return if (playbackSpeed is Speed) {
            playbackSpeed.playbackSpeed.speed
        } else {
            1.0f
        }
    }

    private fun startLiveSleepTimer(
        currentSegment: PlayableSegment,
        progress: PlaybackProgress,
        playbackSpeed: PlaybackSpeedState?
    ) {
        val playbackSpeed = getPlaybackSpeed(playbackSpeed)
        // Remaining segment time is scaled by speed, e.g. segment end 600000, progress 300000,
        // speed 1.5 gives 200000; toLong truncates any fraction.
        val timeToWait = ((currentSegment.timeRangeInMillis.last - progress.progress) / playbackSpeed).toLong()
        sleepModule.startSleepTimer(timeToWait, true)
        disposable?.dispose()
    }

    private fun startSleepTimer(progress: PlaybackProgress, playbackSpeed: PlaybackSpeedState?) {
        val playbackSpeed = getPlaybackSpeed(playbackSpeed)
        // Same scaling as the live case, but measured to the end of the whole item's duration
        // instead of a segment boundary.
        val timeToWait = ((progress.duration - progress.progress) / playbackSpeed).toLong()
        sleepModule.startSleepTimer(timeToWait, true)
        disposable?.dispose()
    }

    operator fun invoke() {
        // Cancels an earlier pending subscription so repeated calls cannot start several timers.
        disposable?.dispose()
        // withLatestFrom emits only when the segment source does, and only after every other
        // source has emitted at least once.
        disposable = observeCurrentPlayableSegmentUseCase().withLatestFrom(
            playbackSpeedStateUseCase(),
            playerStateUseCase(),
            playlistPlayer.currentPlaybackProgressFlow
        ) { originalMessage, playbackSpeed, playerState, playbackProgress ->
            SleepTimerMessage(originalMessage, playbackProgress, playerState, playbackSpeed.takeIfSuccess()?.result)
        }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (playableSegment, progress, state, playbackSpeed) ->
                if (state == PAUSED) return@subscribe
                // A paused emission returns early without disposing, so the next segment change
                // tries again.
                when (playableSegment.associatedPlaylistItem.toContentId().type) {
                    Type.LIVE -> startLiveSleepTimer(playableSegment, progress, playbackSpeed)
                    Type.ONDEMAND, Type.ARTICLE -> startSleepTimer(progress, playbackSpeed)
                }
            }, {
                // Errors are ignored
            })
    }

    /**
     * Bundles the combined values so the subscriber can destructure them; playbackSpeed is null
     * when the speed result was not a success.
     */
    data class SleepTimerMessage(
        val playableSegment: PlayableSegment,
        val progress: PlaybackProgress,
        val state: PlayerState,
        val playbackSpeed: PlaybackSpeedState?
    )

    companion object {
        private val TAG = StartEndOfEpisodeSleepTimerUseCase::class.java.name
    }
}
