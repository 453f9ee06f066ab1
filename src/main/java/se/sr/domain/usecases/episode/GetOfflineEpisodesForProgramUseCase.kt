/*
 * Suspends to load a page of OfflineEpisode items for a program; leaving out size and page
 * requests 30 items of page 1 from the repository.
 */
package se.sr.domain.usecases.episode

import se.sr.domain.models.episode.OfflineEpisode
import se.sr.domain.repository.EpisodeRepository
import se.sr.domain.util.Resource

class GetOfflineEpisodesForProgramUseCase(private val episodeRepository: EpisodeRepository) {
    suspend operator fun invoke(programId: Int, size:Int = 30, page:Int = 1) : Resource<List<OfflineEpisode>>{
        return episodeRepository.getEpisodesFromProgramWithOffline(programId, size, page)
    }
}
