/*
 * Marks an episode as unplayed by deleting its stored progress through the listening history
 * repository. Only the episode id is passed, with no sound id.
 */
package se.sr.android.usecases.episode

import javax.inject.Inject
import se.sr.android.repository.EpisodeListeningHistoryRepository

class MarkEpisodeAsUnplayedUseCase @Inject constructor(
    private val episodeListeningHistoryRepository: EpisodeListeningHistoryRepository
) {
    suspend operator fun invoke(episodeId: Int) {
        episodeListeningHistoryRepository.deleteEpisodeProgress(episodeId)
    }
}
