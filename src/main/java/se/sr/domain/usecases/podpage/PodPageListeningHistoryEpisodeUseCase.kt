/*
 * Fetches the episode listening history once by suspending on the repository and returns its
 * episodes with progress unchanged.
 */
package se.sr.domain.usecases.podpage

import se.sr.domain.models.episode.EpisodeWithProgress
import se.sr.domain.repository.EpisodeListeningHistoryRepository

class PodPageListeningHistoryEpisodeUseCase(
    private val episodeListeningHistoryRepository: EpisodeListeningHistoryRepository,
) {
    suspend operator fun invoke(): List<EpisodeWithProgress> = episodeListeningHistoryRepository.getEpisodeHistory()
}
