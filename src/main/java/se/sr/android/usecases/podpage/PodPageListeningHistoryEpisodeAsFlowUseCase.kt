/*
 * Exposes the repository's episode-with-progress stream directly, leaving collection to the
 * caller.
 */
package se.sr.android.usecases.podpage

import se.sr.android.repository.EpisodeListeningHistoryRepository

class PodPageListeningHistoryEpisodeAsFlowUseCase(
    private val episodeListeningHistoryRepository: EpisodeListeningHistoryRepository
) {
    operator fun invoke() = episodeListeningHistoryRepository.followEpisodeWithProgress()
}
