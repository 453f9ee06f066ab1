package se.sr.domain.usecases

import io.reactivex.rxjava3.core.Flowable
import se.sr.android.di.IModule
import se.sr.domain.repository.player.PlayerState
import se.sr.domain.usecases.player.observe.ObserveCurrentPlaylistUseCase
import se.sr.domain.usecases.player.observe.ObservePlayerStateUseCase

/**
 * Emits true when the player view should open: a playlist is current and playback is active.
 */
class OpenPlayerViewUseCase(
    private val observeCurrentPlaylistUseCase: ObserveCurrentPlaylistUseCase,
    private val observePlayerStateUseCase: ObservePlayerStateUseCase
) : IModule {

    /**
     * For each playlist, emits true once the state is (or becomes) playing or buffering; a
     * playlist is loaded before its playback starts.
     */
    operator fun invoke(): Flowable<Boolean> =
        observeCurrentPlaylistUseCase()
            .switchMap {
                observePlayerStateUseCase()
                    .filter { it == PlayerState.PLAYING || it == PlayerState.BUFFERING }
                    .take(1)
                    .map { true }
            }
}
