/*
 * Asks the repository whether one program id is favorited, the same call
 * GetProgramFavoriteStateUseCase makes.
 */
package se.sr.domain.usecases.program.favorite

import se.sr.domain.repository.FavoriteProgramRepository

class GetProgramFavoriteStatusUseCase(
    private val favoriteProgramRepository: FavoriteProgramRepository,
) {
    suspend operator fun invoke(programId: Int): Boolean {
        return favoriteProgramRepository.isProgramFavorited(programId)
    }
}
