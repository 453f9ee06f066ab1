/*
 * Clears every favorite program with one repository call that takes no argument and returns
 * nothing.
 */
package se.sr.domain.usecases.program.favorite

import se.sr.domain.repository.FavoriteProgramRepository

class RemoveAllFavoriteProgramsUseCase(
    private val favoriteProgramRepository: FavoriteProgramRepository,
) {
    suspend operator fun invoke() {
        favoriteProgramRepository.removeAllFavoritePrograms()
    }
}
