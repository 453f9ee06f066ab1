/*
 * Passes the repository's followEpisodeWithProgress result straight through, its return type
 * inferred from that call.
 */
package se.sr.domain.usecases.podpage

import se.sr.domain.repository.EpisodeListeningHistoryRepository

class PodPageListeningHistoryEpisodeAsFlowUseCase(
    private val episodeListeningHistoryRepository: EpisodeListeningHistoryRepository,
) {
    operator fun invoke() = episodeListeningHistoryRepository.followEpisodeWithProgress()
}
