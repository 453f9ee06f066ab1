/*
 * Suspends while the episode repository builds recommendations from one episode id, returning them
 * as an EpisodeGroup Resource without changes.
 */
package se.sr.domain.usecases.episode

import se.sr.domain.models.episode.EpisodeGroup
import se.sr.domain.repository.EpisodeRepository
import se.sr.domain.util.Resource

class GetEpisodeRecommendationsForEpisodeUseCase(private val episodeRepository: EpisodeRepository) {

    suspend operator fun invoke(episodeId: Int): Resource<EpisodeGroup> {
        return episodeRepository.getRecommendationsBasedOnEpisode(episodeId)
    }
}
