/*
 * Marks an episode as played by suspending on a progress update that records the given duration as
 * the progress for the episode and sound ids.
 */
package se.sr.domain.usecases.episode

import se.sr.domain.repository.EpisodeListeningHistoryRepository

class MarkEpisodeAsPlayedUseCase(private val episodeListeningHistoryRepository: EpisodeListeningHistoryRepository) {
    suspend operator fun invoke(episodeId: Int, soundId: Int, duration: Long){
        return episodeListeningHistoryRepository.updateEpisodeProgress(episodeId, soundId, duration)
    }
}
