/*
 * Adds one program id to the favorites by handing it straight to the favorite program repository.
 */
package se.sr.domain.usecases.program.favorite

import se.sr.domain.repository.FavoriteProgramRepository

class AddFavoriteProgramUseCase(
    private val favoriteProgramRepository: FavoriteProgramRepository,
) {
    suspend operator fun invoke(programId: Int) {
        return favoriteProgramRepository.addFavoriteProgram(programId)
    }
}
