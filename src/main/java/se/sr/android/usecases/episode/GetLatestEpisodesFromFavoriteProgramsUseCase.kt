/*
 * Builds the list of favourite-program episodes the user has not finished, newest first. It
 * combines the favourite-episode resource with the stream of finished episode ids, so the list is
 * rebuilt whenever either emits. Error, loading and initial resources pass through unchanged, so
 * those states reach the caller as they are.
 */
package se.sr.android.usecases.episode

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import se.sr.domain.models.episode.Episode
import se.sr.android.repository.EpisodeListeningHistoryRepository
import se.sr.android.repository.FavoriteProgramRepository
import se.sr.android.util.Resource

class GetLatestEpisodesFromFavoriteProgramsUseCase @Inject constructor(
    private val favoriteProgramRepository: FavoriteProgramRepository,
    private val listeningHistoryRepository: EpisodeListeningHistoryRepository
) {
    /**
     * Finished episodes are dropped before sorting by publish date, descending. For example,
     * episodes 1, 2 and 3 with finished ids {2} give 3 then 1 when 3 is newer. The seen date for
     * the episode query is read once, when invoke is called.
     */
    operator fun invoke(): Flow<Resource<List<Episode>>> =
        combine(
            favoriteProgramRepository.favoriteEpisodesFromPrograms(
                favoriteProgramRepository.latestEpisodesSeenDate
            ),
            listeningHistoryRepository.followFinishedEpisodeIds()
        ) { episodes, finishedIds ->
            when (episodes) {
                is Resource.Success ->
                    Resource.Success(
                        episodes.data.filterNot { episode ->
                            finishedIds.contains(episode.id)
                        }.sortedByDescending { episode ->
                            episode.publishDate
                        }
                    )
                is Resource.Error -> episodes
                is Resource.Loading -> episodes
                is Resource.Initial -> episodes
            }
        }
}
