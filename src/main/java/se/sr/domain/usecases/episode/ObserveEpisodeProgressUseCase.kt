package se.sr.domain.usecases.episode

import kotlinx.coroutines.flow.Flow
import se.sr.domain.repository.EpisodeListeningHistoryRepository

class ObserveEpisodeProgressUseCase(
    private val episodeListeningHistoryRepository: EpisodeListeningHistoryRepository
) {
    /**
     * Returns a Flow following both progress and duration for this episode and sound pair,
     * not a one-off read.
     */
    operator fun invoke(episodeId: Int, soundId: Int): Flow<Pair<Long, Long>> =
        episodeListeningHistoryRepository.followEpisodeProgressAndDuration(episodeId, soundId)
}
