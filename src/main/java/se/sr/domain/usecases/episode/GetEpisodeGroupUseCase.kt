/*
 * Suspends to load one page of a group's episodes, passing group id, size and page through and
 * returning the repository's Resource unchanged.
 */
package se.sr.domain.usecases.episode

import se.sr.domain.models.episode.EpisodeGroup
import se.sr.domain.repository.EpisodeRepository
import se.sr.domain.util.Resource

class GetEpisodeGroupUseCase(private val episodeRepository: EpisodeRepository) {

    suspend operator fun invoke(groupId: Int, size: Int, page: Int) : Resource<EpisodeGroup>{
        return episodeRepository.getEpisodeGroupWithEpisodes(groupId, size, page)
    }
}
