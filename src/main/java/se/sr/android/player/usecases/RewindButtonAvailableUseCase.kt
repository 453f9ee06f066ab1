/*
 * Turns the current playlist and playback progress into a stream saying whether the rewind button
 * is enabled. combineLatest emits only after both sources have produced a value, then re-evaluates
 * on every new value from either. On-demand playlists always allow rewinding, live ones only once
 * progress is more than two and a half minutes past the point three hours before now, and any
 * other playlist yields an error outcome.
 */
package se.sr.android.player.usecases

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.BiFunction
import se.sr.android.Outcome
import se.sr.domain.models.player.Playlist
import se.sr.domain.usecases.player.observe.ObserveCurrentPlaylistUseCase
import se.sr.repo.api.modules.TimeProvider

class RewindButtonAvailableUseCase(
    private val observeCurrentPlaylistUseCase: ObserveCurrentPlaylistUseCase,
    private val progressUseCase: PlayerProgressUseCase,
    @TimeProvider private val currentTimeProvider: () -> Long,
) {

    operator fun invoke(): Flowable<Outcome<Boolean>> {
        return Flowable.combineLatest(
            observeCurrentPlaylistUseCase(),
            progressUseCase(),
            BiFunction { playlist: Playlist, currentProgress: PlayerProgressUseCase.CurrentProgress ->
                when (playlist) {
                    is Playlist.LivePlaylist -> {
                        val nowMs = currentTimeProvider()
                        // Progress is compared as a clock time in milliseconds. For example, now =
                        // 20,000,000 gives 9,200,000 here, so progress must exceed 9,350,000 to
                        // enable rewinding.
                        val threeHoursAgo: Long = nowMs - THREE_HOURS_IN_MILLIS
                        // active when NOT playing the oldest recording i.e. we have already progressed past 2.5 minutes
                        val active = currentProgress.progress > threeHoursAgo + REWIND_BUTTON_DISABLE_INTERVAL
                        Outcome.Success(active)
                    }

                    is Playlist.OnDemandPlaylist -> Outcome.Success(true)

                    else -> Outcome.Error("Invalid playlist: $playlist")
                }
            }
        )
    }

    companion object {
        private const val THREE_HOURS_IN_MILLIS = 1000L * 60 * 60 * 3
        private const val REWIND_BUTTON_DISABLE_INTERVAL = 1000L * 60 * 2 + 30 * 1000 // 2.5 minutes
    }
}
