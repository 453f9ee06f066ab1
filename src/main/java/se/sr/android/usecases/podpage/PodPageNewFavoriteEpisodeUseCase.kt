/*
 * Turns the latest episodes from favorite programs into id-only FavoriteEpisode items, waiting at
 * most one second for the first successful result.
 */
package se.sr.android.usecases.podpage

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withTimeout
import se.sr.domain.models.episode.Episode
import se.sr.android.usecases.episode.GetLatestEpisodesFromFavoriteProgramsUseCase
import se.sr.android.util.Resource

class PodPageNewFavoriteEpisodeUseCase (
    private val getLatestEpisodesFromFavoriteProgramsUseCase: GetLatestEpisodesFromFavoriteProgramsUseCase
)  {
    suspend operator fun invoke(): List<FavoriteEpisode> {
        return try {
            withTimeout(1_000L) {
                getLatestEpisodesFromFavoriteProgramsUseCase()
                    .filterIsInstance<Resource.Success<List<Episode>>>()
                    .map { result ->
                        result.data.map { episode ->
                            FavoriteEpisode(episode.id)
                        }
                    }.first()
            }
        } catch (e: TimeoutCancellationException) {
            // A timeout is rethrown so the caller sees it, not an empty list.
            throw e
        } catch (e: NoSuchElementException) {
            // The flow completed without any success, so nothing is returned.
            emptyList()
        }
    }
}
