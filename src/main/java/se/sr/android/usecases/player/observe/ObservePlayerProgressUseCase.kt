package se.sr.android.usecases.player.observe

import io.reactivex.rxjava3.core.Flowable
import se.sr.android.di.IModule
import se.sr.domain.models.player.PlayerProgress
import se.sr.android.repository.player.ObservablePlayer

/**
 * Observe the consumable state of the player.
 *
 * @param player A observable player object that provides the consumable state for the player.
 */
class ObservePlayerProgressUseCase(
    private val player: ObservablePlayer
) : IModule {
    /**
     * Passes the player's progress stream through unchanged.
     */
    operator fun invoke(): Flowable<PlayerProgress> = player.playerProgress()
}
