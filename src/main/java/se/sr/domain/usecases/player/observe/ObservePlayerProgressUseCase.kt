/*
 * Exposes the player's progress stream as a use case, passing playerProgress() through unchanged
 * for other use cases to combine with playlist state.
 */
package se.sr.domain.usecases.player.observe

import io.reactivex.rxjava3.core.Flowable
import se.sr.android.di.IModule
import se.sr.domain.models.player.PlayerProgress
import se.sr.domain.repository.player.ObservablePlayer

class ObservePlayerProgressUseCase(
    private val player: ObservablePlayer
) : IModule {
    operator fun invoke(): Flowable<PlayerProgress> {
        return player.playerProgress()
    }
}
