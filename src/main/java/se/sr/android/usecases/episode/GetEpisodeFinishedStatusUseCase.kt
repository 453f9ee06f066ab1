/*
 * Follows whether an episode is finished by delegating to the listening history repository for
 * that episode id, returning the result unchanged.
 */
package se.sr.android.usecases.episode

import javax.inject.Inject
import se.sr.android.repository.EpisodeListeningHistoryRepository

class GetEpisodeFinishedStatusUseCase @Inject constructor(
    private val episodeListeningHistoryRepository: EpisodeListeningHistoryRepository
) {
    operator fun invoke(episodeId: Int) =
        episodeListeningHistoryRepository.followEpisodeFinishedStatus(episodeId)

}
