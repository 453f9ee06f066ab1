/*
 * Passes a list of program ids to the favorite program ids repository to follow them.
 */
package se.sr.android.usecases.program

import se.sr.android.repository.FavoriteProgramIdsRepository

class FollowProgramsUseCase(
    private val repository: FavoriteProgramIdsRepository
) {

    operator fun invoke(ids: List<Int>) {
        repository.followPrograms(ids)
    }

}
