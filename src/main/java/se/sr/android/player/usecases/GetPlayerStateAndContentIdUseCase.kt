/*
 * Pairs the latest player state with the latest content id, emitting a new pair whenever either
 * source emits once both have emitted at least once.
 */
package se.sr.android.player.usecases

import io.reactivex.rxjava3.core.Flowable
import se.sr.domain.repository.player.PlayerState
import se.sr.domain.usecases.player.observe.ObservePlayerStateUseCase
import se.sr.player.models.ContentId

class GetPlayerStateAndContentIdUseCase(
    private val playerStateUseCase: ObservePlayerStateUseCase,
    private val playerContentIdUseCase: PlayerContentIdUseCase
) {

    operator fun invoke(): Flowable<Pair<PlayerState, ContentId>> =
        Flowable.combineLatest(
            playerStateUseCase(),
            playerContentIdUseCase()
        ) { playerState, playableSegment ->
            Pair(playerState, playableSegment)
        }
}
