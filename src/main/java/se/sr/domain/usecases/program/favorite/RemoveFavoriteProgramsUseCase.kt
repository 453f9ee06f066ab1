/*
 * Removes the given program ids from favorites in a single repository call, passing the list on
 * unchanged.
 */
package se.sr.domain.usecases.program.favorite

import se.sr.domain.repository.FavoriteProgramRepository

class RemoveFavoriteProgramsUseCase(
    private val favoriteProgramRepository: FavoriteProgramRepository,
) {
    suspend operator fun invoke(ids: List<Int>) {
        return favoriteProgramRepository.removeFavoritePrograms(ids)
    }
}
