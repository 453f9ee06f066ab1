package se.sr.domain.usecases

import io.reactivex.rxjava3.core.Flowable as h_2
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
     * Combines the latest playlist with the latest filtered state; the values themselves are
     * ignored.
     */
    operator fun invoke(): h_2<Boolean> =
        observeCurrentPlaylistUseCase()
            .withLatestFrom(
                observePlayerStateUseCase().skipWhile {
                    it == PlayerState.PLAYING || it == PlayerState.BUFFERING
                }
            ) { _, _ ->
                true
            }
}
