/*
 * Reads the listening history once as episodes with progress, suspending until the repository
 * returns the list.
 */
package se.sr.android.usecases.podpage

import se.sr.android.models.episode.EpisodeWithProgress
import se.sr.android.repository.EpisodeListeningHistoryRepository

class PodPageListeningHistoryEpisodeUseCase(
    private val episodeListeningHistoryRepository: EpisodeListeningHistoryRepository
) {
    suspend operator fun invoke(): List<EpisodeWithProgress> {
        return episodeListeningHistoryRepository.getEpisodeHistory()
    }
}
