/*
 * Turns off push notifications for one program through the repository and returns its Boolean
 * result unchanged.
 */
package se.sr.domain.usecases.program.favorite

import se.sr.domain.repository.FavoriteProgramRepository

class RemovePushFavoriteProgramUseCase(
    private val favoriteProgramRepository: FavoriteProgramRepository,
) {
    suspend operator fun invoke(programId: Int): Boolean {
        return favoriteProgramRepository.removePushToProgram(programId = programId)
    }
}
