/*
 * Reads the latest seen date from the favorite program repository without suspending and returns
 * it as a non-null Date.
 */
package se.sr.domain.usecases.episode

import java.util.Date
import se.sr.domain.repository.FavoriteProgramRepository

class GetLatestEpisodesSeenDateUseCase(private val favoriteProgramRepository: FavoriteProgramRepository) {
    operator fun invoke(): Date {
        return favoriteProgramRepository.getLatestEpisodesSeenDate()
    }
}
