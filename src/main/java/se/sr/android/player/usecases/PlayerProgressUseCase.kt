/*
 * Turns the player's playback progress stream into CurrentProgress values for the UI. Each
 * progress update from the player is checked: continuous content is paired with a sliding seek
 * window that a timer recomputes from the clock, and other content gets a single value whose
 * seekable range runs from 0 to its duration. Because switchMap drops the previous inner stream on
 * every new update, the live window timer restarts with each progress update. Debounce and
 * distinctUntilChanged then hold back bursts and repeats, keyed on progress plus range.
 */
package se.sr.android.player.usecases

import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Flowable
import java.util.concurrent.TimeUnit
import se.sr.core.FirebaseRemoteConfig
import se.sr.player.models.ContentId
import se.sr.player.models.asContentIdOrNull
import se.sr.repo.api.modules.TimeProvider
import se.sr.repo.player.PlaylistPlayer
import kotlin.ranges.LongRange

class PlayerProgressUseCase(
    firebaseRemoteConfig: FirebaseRemoteConfig,
    private val player: PlaylistPlayer,
    @TimeProvider private val currentTimeProvider: () -> Long
) {

    /**
     * Milliseconds held back from the live edge; read once at construction, so later remote config
     * changes are not picked up by this instance.
     */
    private val liveAudioBuffer = firebaseRemoteConfig.minimumBufferLength

    operator fun invoke(): Flowable<CurrentProgress> =
        player.currentPlaybackProgressFlow
            .switchMap {
                // Continuous content re-emits on every window tick, so secondaryProgress follows
                // the moving end of the window, not the player.
                if (it.contentId.asContentIdOrNull() is ContentId.ContinuousContentId) {
                    hlsWindowFlowable.map { hlsWindow ->
                        CurrentProgress(
                            progress = it.progress,
                            secondaryProgress = hlsWindow.last,
                            duration = it.duration,
                            atLiveEdge = it.atLiveEdge,
                            seekableTimeRange = hlsWindow
                        )
                    }
                } else {
                    // Finite content emits once per progress update, with a fixed seekable range
                    // from 0 to the duration.
                    Flowable.just(
                        CurrentProgress(
                            progress = it.progress,
                            secondaryProgress = null,
                            duration = it.duration,
                            atLiveEdge = it.atLiveEdge,
                            seekableTimeRange = LongRange(0, it.duration)
                        )
                    )
                }
            }
            .debounce(PROGRESS_DEBOUNCE_VALUE, TimeUnit.MILLISECONDS, Schedulers.computation())
            .distinctUntilChanged { Pair(it.progress, it.seekableTimeRange) }

    // Seekable live window: the last three hours up to the live buffer, refreshed every six seconds
    private val hlsWindowFlowable = Flowable
        .interval(0, 6, TimeUnit.SECONDS, Schedulers.computation())
        .map {
            currentTimeProvider().let {
                // With a buffer of 30000, the range runs from now minus 10,800,000 to now minus
                // 30000, so the live end always sits behind the clock by the buffer.
                LongRange(it - THREE_HOURS_MILLIS, it - liveAudioBuffer)
            }
        }.onBackpressureDrop()

    data class CurrentProgress(
        val progress: Long,
        val secondaryProgress: Long?,
        val duration: Long,
        val atLiveEdge: Boolean,
        val seekableTimeRange: LongRange
    )

    companion object {
        // 10,800,000 ms; the product is computed as Int and widened, which fits.
        const val THREE_HOURS_MILLIS: Long = 3 * 60 * 60 * 1000
        private const val PROGRESS_DEBOUNCE_VALUE: Long = 100
    }
}
