/*
 * Marks an episode as played by calling updateEpisodeProgress with the episode id, sound id and
 * duration. The duration is passed as the third argument, and the call suspends until the
 * repository finishes.
 */
package se.sr.android.usecases.episode

import javax.inject.Inject
import se.sr.android.repository.EpisodeListeningHistoryRepository

class MarkEpisodeAsPlayedUseCase @Inject constructor(
    private val episodeListeningHistoryRepository: EpisodeListeningHistoryRepository
) {
    suspend operator fun invoke(episodeId: Int, soundId: Int, duration: Long) {
        episodeListeningHistoryRepository.updateEpisodeProgress(episodeId, soundId, duration)
    }
}
