/*
 * Emits whether the program of the currently playing segment is among the favorite programs, and
 * recomputes it whenever either the segment or the favorites list changes.
 */
package se.sr.android.player.usecases

import kotlinx.coroutines.rx3.asFlowable
import io.reactivex.rxjava3.core.Flowable
import se.sr.domain.repository.FavoriteProgramRepository
import se.sr.domain.usecases.player.observe.ObserveCurrentPlayableSegmentUseCase

class FollowStateUseCase(
    private val observeCurrentPlayableSegmentUseCase: ObserveCurrentPlayableSegmentUseCase,
    private val favoriteProgramRepository: FavoriteProgramRepository
) {
    /**
     * If either source or the mapping fails, the stream emits a single NO_PROGRAM_ID and then
     * completes.
     */
    operator fun invoke(): Flowable<FollowState> =
        Flowable.combineLatest(
            observeCurrentPlayableSegmentUseCase(),
            favoriteProgramRepository.favoritePrograms().asFlowable()
        ) { segment, programs ->
            segment.programId?.toInt()?.let { programId ->
                when {
                    // A program id of 0 counts as no program, the same as a null id that falls
                    // through to the elvis fallback.
                    programId == 0 -> FollowState.NO_PROGRAM_ID
                    programs.any { it.id == programId } -> FollowState.FOLLOWED
                    else -> FollowState.NOT_FOLLOWED
                }
            } ?: FollowState.NO_PROGRAM_ID
        }.onErrorReturn { FollowState.NO_PROGRAM_ID }

}
