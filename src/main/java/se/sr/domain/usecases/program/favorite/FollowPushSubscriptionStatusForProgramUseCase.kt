/*
 * Returns, unchanged, the repository's Flow of Boolean push subscription status for one program
 * id; getting the Flow needs no coroutine.
 */
package se.sr.domain.usecases.program.favorite

import kotlinx.coroutines.flow.Flow
import se.sr.domain.repository.FavoriteProgramRepository

class FollowPushSubscriptionStatusForProgramUseCase(
    private val favoriteProgramRepository: FavoriteProgramRepository,
) {
    operator fun invoke(programId: Int): Flow<Boolean> {
        return favoriteProgramRepository.followPushSubscriptionStatus(programId)
    }
}
