/*
 * Passes the player's state stream through unchanged, so callers depend on this use case rather
 * than on ObservablePlayer.
 */
package se.sr.domain.usecases.player.observe

import io.reactivex.rxjava3.core.Flowable
import se.sr.domain.repository.player.ObservablePlayer
import se.sr.domain.repository.player.PlayerState

class ObservePlayerStateUseCase(
    private val player: ObservablePlayer
) {
    operator fun invoke(): Flowable<PlayerState> {
        return player.playerState()
    }
}
