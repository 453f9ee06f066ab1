/*
 * Follows progress and duration for one episode and sound pair by delegating to the listening
 * history repository, returning its result unchanged to the caller.
 */
package se.sr.android.usecases.episode

import javax.inject.Inject
import se.sr.android.repository.EpisodeListeningHistoryRepository

class ObserveEpisodeProgressUseCase @Inject constructor(
    private val episodeListeningHistoryRepository: EpisodeListeningHistoryRepository
) {
    operator fun invoke(episodeId: Int, soundId: Int) =
        episodeListeningHistoryRepository.followEpisodeProgressAndDuration(episodeId, soundId)
}
