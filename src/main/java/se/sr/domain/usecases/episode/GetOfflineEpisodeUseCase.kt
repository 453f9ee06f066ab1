/*
 * Suspends to load one OfflineEpisode by id from the episode repository, returning the Resource it
 * gives without changes.
 */
package se.sr.domain.usecases.episode

import se.sr.domain.models.episode.OfflineEpisode
import se.sr.domain.repository.EpisodeRepository
import se.sr.domain.util.Resource

class GetOfflineEpisodeUseCase (private val episodeRepository: EpisodeRepository){
    suspend operator fun invoke(episodeId: Int) : Resource<OfflineEpisode>{
        return episodeRepository.getOfflineEpisode(episodeId)
    }
}
