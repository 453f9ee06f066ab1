/*
 * Looks up the last played position for an episode and sound id pair without suspending; a null
 * result is passed on unchanged.
 */
package se.sr.domain.usecases.episode

import se.sr.domain.repository.EpisodeListeningHistoryRepository

class GetEpisodeLastPlayedPositionUseCase (private val episodeListeningHistoryRepository: EpisodeListeningHistoryRepository){
    operator fun invoke(episodeId: Int, soundId: Int): Long?
    {
        return episodeListeningHistoryRepository.getEpisodeLastPlayedPosition(episodeId, soundId)
    }
}
