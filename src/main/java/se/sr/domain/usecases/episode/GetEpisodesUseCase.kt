/*
 * Suspends to fetch several episodes in one repository call from a list of ids, returning a single
 * Resource for the whole list.
 */
package se.sr.domain.usecases.episode

import se.sr.domain.models.episode.Episode
import se.sr.domain.repository.EpisodeRepository
import se.sr.domain.util.Resource

class GetEpisodesUseCase(private val episodeRepository: EpisodeRepository) {

    suspend operator fun invoke(episodeIds: List<Int>) : Resource<List<Episode>>{
        return episodeRepository.getEpisodes(episodeIds)
    }
}
