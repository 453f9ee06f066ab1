/*
 * Fetches a group of episodes recommended from the given episode by suspending on the episode
 * repository. The Resource result is returned without any mapping or filtering.
 */
package se.sr.android.usecases.episode

import javax.inject.Inject
import se.sr.android.models.episode.EpisodeGroup
import se.sr.android.repository.EpisodeRepository
import se.sr.android.util.Resource

class GetEpisodeRecommendationsForEpisodeUseCase @Inject constructor(
    private val episodeRepository: EpisodeRepository
) {
    suspend operator fun invoke(episodeId: Int): Resource<EpisodeGroup> =
        episodeRepository.getRecommendationsBasedOnEpisode(episodeId)
}
