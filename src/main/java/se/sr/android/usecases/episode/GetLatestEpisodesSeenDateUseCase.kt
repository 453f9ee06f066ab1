/*
 * Returns the favourite program repository's latestEpisodesSeenDate as a Date, reading the
 * property once per call instead of following later changes.
 */
package se.sr.android.usecases.episode

import java.util.Date
import javax.inject.Inject
import se.sr.android.repository.FavoriteProgramRepository

class GetLatestEpisodesSeenDateUseCase @Inject constructor(
    private val favoriteProgramRepository: FavoriteProgramRepository
) {
    operator fun invoke(): Date =
        favoriteProgramRepository.latestEpisodesSeenDate
}
