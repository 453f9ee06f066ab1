/*
 * Runs a paged episode search and returns the repository's Resource of paginated episodes, 25 per
 * page by default.
 */
package se.sr.domain.usecases.episode

import se.sr.domain.models.episode.Episode
import se.sr.domain.models.pagination.PaginatedItems
import se.sr.domain.repository.EpisodeRepository
import se.sr.domain.util.Resource

class SearchEpisodesUseCase(private val episodeRepository: EpisodeRepository) {

    companion object {
        private const val PAGE_SIZE = 25
    }

    suspend operator fun invoke(
        searchString: String,
        page: Int,
        pageSize: Int = PAGE_SIZE
    ): Resource<PaginatedItems<Episode>> {
        // The repository takes page size before page number, the reverse of this method's
        // parameter order.
        return episodeRepository.searchEpisodes(searchString, pageSize, page)
    }
}
