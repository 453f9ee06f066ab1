/*
 * Passes a list of program ids to the favorite program ids repository to stop following them.
 */
package se.sr.android.usecases.program

import se.sr.android.repository.FavoriteProgramIdsRepository

class UnfollowProgramsUseCase(
    private val favoriteStore: FavoriteProgramIdsRepository
) {

    operator fun invoke(ids: List<Int>) {
        return favoriteStore.unfollowPrograms(ids)
    }

}
