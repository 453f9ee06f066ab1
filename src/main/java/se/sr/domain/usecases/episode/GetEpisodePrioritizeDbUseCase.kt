/*
 * Suspends on the repository's prioritize-Db lookup for one episode id and returns its Resource of
 * Episode as is, adding no logic.
 */
package se.sr.domain.usecases.episode

import se.sr.domain.models.episode.Episode
import se.sr.domain.repository.EpisodeRepository
import se.sr.domain.util.Resource

// prioritize the episode from db
class GetEpisodePrioritizeDbUseCase(private val episodeRepository: EpisodeRepository) {

    suspend operator fun invoke(episodeId: Int) : Resource<Episode>{
        return episodeRepository.getEpisodePrioritizeDb(episodeId)
    }
}
