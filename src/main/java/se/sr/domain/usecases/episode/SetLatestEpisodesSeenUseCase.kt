/*
 * Stamps the current time as the date the latest favorite-program episodes were last seen, without
 * suspending.
 */
package se.sr.domain.usecases.episode

import se.sr.domain.repository.FavoriteProgramRepository
import java.util.Date

class SetLatestEpisodesSeenUseCase(
    private val favoriteProgramRepository: FavoriteProgramRepository
) {
    operator fun invoke() {
        favoriteProgramRepository.setLatestEpisodesSeenDate(Date())
    }
}
