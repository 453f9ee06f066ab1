package se.sr.android.usecases

import io.reactivex.rxjava3.core.Flowable
import se.sr.android.di.IModule
import se.sr.android.repository.player.PlayerState
import se.sr.android.usecases.player.observe.ObserveCurrentPlaylistUseCase
import se.sr.android.usecases.player.observe.ObservePlayerStateUseCase

class OpenPlayerViewUseCase(
    private val observeCurrentPlaylistUseCase: ObserveCurrentPlaylistUseCase,
    private val observePlayerStateUseCase: ObservePlayerStateUseCase
) : IModule {
    /**
     * For each playlist, emits true once the state is (or becomes) playing or buffering; a
     * playlist is loaded before its playback starts.
     */
    operator fun invoke(): Flowable<Boolean> = observeCurrentPlaylistUseCase().switchMap {
        observePlayerStateUseCase()
            .filter { it == PlayerState.PLAYING || it == PlayerState.BUFFERING }
            .take(1)
            .map { true }
    }
}
