/*
 * Fetches one episode by id as a Resource by suspending on the episode repository's getEpisode,
 * which differs from the getEpisodePrioritizeDb lookup.
 */
package se.sr.android.usecases.episode

import javax.inject.Inject
import se.sr.domain.models.episode.Episode
import se.sr.android.repository.EpisodeRepository
import se.sr.android.util.Resource

class GetEpisodeUseCase @Inject constructor(
    private val episodeRepository: EpisodeRepository
) {
    suspend operator fun invoke(episodeId: Int): Resource<Episode> =
        episodeRepository.getEpisode(episodeId)

}
