/*
 * Combines the favorite-program episode resource with the finished episode ids, re-emitting
 * whenever either source emits.
 */
package se.sr.domain.usecases.episode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import se.sr.domain.models.episode.Episode
import se.sr.domain.repository.EpisodeListeningHistoryRepository
import se.sr.domain.repository.FavoriteProgramRepository
import se.sr.domain.util.Resource

class GetLatestEpisodesFromFavoriteProgramsUseCase( private val favoriteProgramRepository: FavoriteProgramRepository,
                                                    private val listeningHistoryRepository: EpisodeListeningHistoryRepository
                                                    ) {
    // drops finished episodes and sorts the rest newest first
    operator fun invoke(): Flow<Resource<List<Episode>>> {
        // The query uses the seen date read once when invoke runs; the Error, Loading and Initial
        // states pass through unchanged.
        return favoriteProgramRepository.favoriteEpisodesFromPrograms(favoriteProgramRepository.getLatestEpisodesSeenDate())
            .combine(listeningHistoryRepository.followFinishedEpisodeIds(),
                transform = {
                    episodes, finishedIds ->
                    when(episodes){
                        is Resource.Error -> episodes
                        is Resource.Loading -> episodes
                        is Resource.Initial -> episodes
                        is Resource.Success -> {
                            // For example, episodes 1, 2 and 3 published on days 1, 3 and 2, with
                            // episode 2 finished, give [3, 1]; the sort is stable, so equal dates
                            // keep their input order.
                            Resource.Success(data =  episodes.data.filterNot { finishedIds.contains(it.id) }.sortedByDescending { it.publishDate })
                        }
                    }
                })
    }
}
