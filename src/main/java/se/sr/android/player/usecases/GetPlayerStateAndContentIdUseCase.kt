package se.sr.android.player.usecases

import io.reactivex.rxjava3.core.Flowable as h_2
import se.sr.domain.repository.player.PlayerState
import se.sr.domain.usecases.player.observe.ObservePlayerStateUseCase
import se.sr.player.models.ContentId

class GetPlayerStateAndContentIdUseCase(
    private val playerStateUseCase: ObservePlayerStateUseCase,
    private val playerContentIdUseCase: PlayerContentIdUseCase
) {

    /**
     * Pairs the latest player state with the latest content id, re-emitting when either changes.
     */
    operator fun invoke(): h_2<Pair<PlayerState, ContentId>> =
        h_2.combineLatest(
            playerStateUseCase(),
            playerContentIdUseCase()
        ) { playerState, playableSegment ->
            Pair(playerState, playableSegment)
        }
}
