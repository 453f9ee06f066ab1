/*
 * Searches offline episodes and returns a plain list rather than paginated items; called without
 * size or page, it asks for page 1 with 30 results.
 */
package se.sr.domain.usecases.episode

import se.sr.domain.models.episode.OfflineEpisode
import se.sr.domain.repository.EpisodeRepository
import se.sr.domain.util.Resource

class SearchOfflineEpisodesUseCase(
    private val episodeRepository: EpisodeRepository
) {
    suspend operator fun invoke(
        searchString: String,
        size: Int = 30,
        page: Int = 1
    ): Resource<List<OfflineEpisode>> {
        return episodeRepository.searchOfflineEpisodes(searchString, size, page)
    }
}
