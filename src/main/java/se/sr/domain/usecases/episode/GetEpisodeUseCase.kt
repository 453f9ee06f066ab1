/*
 * Suspends to fetch a single episode by id from the episode repository and returns its Resource
 * unchanged.
 */
package se.sr.domain.usecases.episode

import se.sr.domain.models.episode.Episode
import se.sr.domain.repository.EpisodeRepository
import se.sr.domain.util.Resource

class GetEpisodeUseCase (private val episodeRepository: EpisodeRepository){

    suspend operator fun invoke(episodeId: Int) : Resource<Episode>{
        return episodeRepository.getEpisode(episodeId)
    }
}
