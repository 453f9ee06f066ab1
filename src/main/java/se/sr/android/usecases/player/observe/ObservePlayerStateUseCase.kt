package se.sr.android.usecases.player.observe

import io.reactivex.rxjava3.core.Flowable
import se.sr.android.repository.player.ObservablePlayer
import se.sr.android.repository.player.PlayerState

/**
 * Use case that provides the state of the content loaded onto the player.
 *
 * @param player An observable player object
 */
class ObservePlayerStateUseCase(
    private val player: ObservablePlayer
) {
    /**
     * Passes the player's state stream through unchanged.
     */
    operator fun invoke(): Flowable<PlayerState> = player.playerState()
}
