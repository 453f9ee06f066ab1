/*
 * Turns on push notifications for one program through the repository and returns the repository's
 * Boolean result unchanged.
 */
package se.sr.domain.usecases.program.favorite

import se.sr.domain.repository.FavoriteProgramRepository

class AddPushToFavoriteProgramUseCase(
    private val favoriteProgramRepository: FavoriteProgramRepository,
) {
    suspend operator fun invoke(programId: Int): Boolean {
        return favoriteProgramRepository.addPushToProgram(programId = programId)
    }
}
