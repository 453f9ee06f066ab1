/*
 * Fetches one episode wrapped in a Resource by suspending on the episode repository's
 * getEpisodePrioritizeDb. Which source gets used is left entirely to that repository call.
 */
package se.sr.android.usecases.episode

import javax.inject.Inject
import se.sr.domain.models.episode.Episode
import se.sr.android.repository.EpisodeRepository
import se.sr.android.util.Resource

class GetEpisodePrioritizeDbUseCase @Inject constructor(
    private val episodeRepository: EpisodeRepository
) {
    suspend operator fun invoke(episodeId: Int): Resource<Episode> =
        episodeRepository.getEpisodePrioritizeDb(episodeId)

}
