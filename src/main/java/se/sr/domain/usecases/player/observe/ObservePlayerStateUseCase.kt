package se.sr.domain.usecases.player.observe

import io.reactivex.rxjava3.core.Flowable as h_2
import se.sr.domain.repository.player.ObservablePlayer
import se.sr.domain.repository.player.PlayerState

/**
 * Exposes the player's state stream unchanged.
 */
class ObservePlayerStateUseCase(
    private val player: ObservablePlayer
) {
    operator fun invoke(): h_2<PlayerState> {
        return player.playerState()
    }
}
