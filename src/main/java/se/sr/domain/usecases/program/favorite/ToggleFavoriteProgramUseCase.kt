/*
 * Flips one program's favorite state by first reading it, then removing the id if favorited or
 * adding it if not, in two repository calls.
 */
package se.sr.domain.usecases.program.favorite

import se.sr.domain.repository.FavoriteProgramRepository

class ToggleFavoriteProgramUseCase(
    private val favoriteProgramRepository: FavoriteProgramRepository,
) {
    suspend operator fun invoke(programId: Int) {
        val isFavorite = favoriteProgramRepository.isProgramFavorited(programId)

        if (isFavorite) {
            favoriteProgramRepository.removeFavoritePrograms(listOf(programId))
        } else {
            favoriteProgramRepository.addFavoriteProgram(programId)
        }
    }
}
