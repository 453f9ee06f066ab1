/*
 * Marks an episode as unplayed by deleting its saved listening progress through the listening
 * history repository.
 */
package se.sr.domain.usecases.episode

import se.sr.domain.repository.EpisodeListeningHistoryRepository

class MarkEpisodeAsUnplayedUseCase(
    private val episodeListeningHistoryRepository: EpisodeListeningHistoryRepository
) {
    suspend operator fun invoke(episodeId: Int) {
        episodeListeningHistoryRepository.deleteEpisodeProgress(episodeId)
    }
}
