package se.sr.android.usecases

import io.reactivex.rxjava3.core.Flowable as h_2
import se.sr.android.di.IModule
import se.sr.android.repository.player.PlayerState
import se.sr.android.usecases.player.observe.ObserveCurrentPlaylistUseCase
import se.sr.android.usecases.player.observe.ObservePlayerStateUseCase

class OpenPlayerViewUseCase(
    private val observeCurrentPlaylistUseCase: ObserveCurrentPlaylistUseCase,
    private val observePlayerStateUseCase: ObservePlayerStateUseCase
) : IModule {
    /**
     * Pairs the current playlist with the playing state. The lambda reports true for PLAYING or
     * BUFFERING, and the combiner ignores both values and always emits true.
     */
    operator fun invoke(): h_2<Boolean> = observeCurrentPlaylistUseCase().withLatestFrom(
        observePlayerStateUseCase().skipWhile { it == PlayerState.PLAYING || it == PlayerState.BUFFERING }
    ) { _, _ -> true }
}
