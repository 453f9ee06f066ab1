/*
 * Combines the player's current content id and its progress into one Boolean stream.
 */
package se.sr.android.player.usecases

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.BiFunction
import se.sr.player.models.AudioSource
import se.sr.player.models.ContentId

/**
 * Emits true when live audio is playing at the live edge.
 */

class ShowLiveAnimationUseCase(
    private val playerProgressUseCase: PlayerProgressUseCase,
    private val playerContentIdUseCase: PlayerContentIdUseCase
) {
    /**
     * combineLatest emits nothing until both streams have emitted once, then re-evaluates on each
     * emission from either; a non-live content type gives false whatever the progress.
     */
    operator fun invoke(): Flowable<Boolean> =
        Flowable.combineLatest(
            playerContentIdUseCase(),
            playerProgressUseCase(),
            BiFunction { contentId: ContentId, currentProgress: PlayerProgressUseCase.CurrentProgress ->
                contentId.type == AudioSource.Type.LIVE && currentProgress.atLiveEdge
            }
        )
}
