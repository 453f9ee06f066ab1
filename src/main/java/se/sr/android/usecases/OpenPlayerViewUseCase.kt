package se.sr.android.usecases

import m3.h_2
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
    operator fun invoke(): h_2<Boolean> = observeCurrentPlaylistUseCase().D0(
        observePlayerStateUseCase().l0 { it == PlayerState.PLAYING || it == PlayerState.BUFFERING }
    ) { _, _ -> true }
}
