/*
 * Returns the repository's Flow of favorite program lists unchanged, so callers see whatever lists
 * it emits; getting the Flow needs no coroutine.
 */
package se.sr.domain.usecases.program.favorite

import kotlinx.coroutines.flow.Flow
import se.sr.domain.models.program.Program
import se.sr.domain.repository.FavoriteProgramRepository

class FollowFavoriteProgramsUseCase(
    private val favoriteProgramRepository: FavoriteProgramRepository,
) {
    operator fun invoke(): Flow<List<Program>> {
        return favoriteProgramRepository.favoritePrograms()
    }
}
