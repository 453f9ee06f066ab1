/*
 * Returns the listening history repository's latest-with-progress result for one episode id,
 * unchanged and without suspending.
 */
package se.sr.domain.usecases.episode

import se.sr.domain.repository.EpisodeListeningHistoryRepository

class FollowLatestPlayedSoundUseCase(private val episodeListeningHistoryRepository: EpisodeListeningHistoryRepository) {
    operator fun invoke(episodeId: Int) = episodeListeningHistoryRepository.followLatestEpisodeWithProgress(episodeId)
}
