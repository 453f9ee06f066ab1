/*
 * Returns the listening history repository's finished-status result for one episode id unchanged;
 * this call does not suspend.
 */
package se.sr.domain.usecases.episode

import se.sr.domain.repository.EpisodeListeningHistoryRepository

class GetEpisodeFinishedStatusUseCase(private val episodeListeningHistoryRepository: EpisodeListeningHistoryRepository){
    operator fun invoke(episodeId: Int) = episodeListeningHistoryRepository.followEpisodeFinishedStatus(episodeId)
}
