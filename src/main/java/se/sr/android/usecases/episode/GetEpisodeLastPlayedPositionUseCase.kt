/*
 * Gets the last played position for an episode and sound pair from the listening history
 * repository. Both ids pass through, and the result is returned unchanged.
 */
package se.sr.android.usecases.episode

import javax.inject.Inject
import se.sr.android.repository.EpisodeListeningHistoryRepository

class GetEpisodeLastPlayedPositionUseCase @Inject constructor(
    private val episodeListeningHistoryRepository: EpisodeListeningHistoryRepository
) {
    operator fun invoke(episodeId: Int, soundId: Int) =
        episodeListeningHistoryRepository.getEpisodeLastPlayedPosition(episodeId, soundId)
}
