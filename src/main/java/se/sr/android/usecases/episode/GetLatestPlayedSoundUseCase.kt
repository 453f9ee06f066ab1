/*
 * Follows an episode's latest progress by calling the listening history repository's
 * followLatestEpisodeWithProgress for the episode id, returning its result unchanged.
 */
package se.sr.android.usecases.episode

import javax.inject.Inject
import se.sr.android.repository.EpisodeListeningHistoryRepository

class GetLatestPlayedSoundUseCase @Inject constructor(
    private val episodeListeningHistoryRepository: EpisodeListeningHistoryRepository
) {
    operator fun invoke(episodeId: Int) =
        episodeListeningHistoryRepository.followLatestEpisodeWithProgress(episodeId)
}
