/*
 * Maps the first successful emission of the favorite-programs latest-episodes flow to id-only
 * FavoriteEpisode values, skipping other Resource states. A timeout propagates to the caller,
 * while a flow that completes without success yields an empty list.
 */
package se.sr.domain.usecases.podpage

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withTimeout
import se.sr.domain.models.episode.Episode
import se.sr.domain.usecases.episode.GetLatestEpisodesFromFavoriteProgramsUseCase
import se.sr.domain.util.Resource

class PodPageNewFavoriteEpisodeUseCase(
    private val getLatestEpisodesFromFavoriteProgramsUseCase: GetLatestEpisodesFromFavoriteProgramsUseCase,
) {
    suspend operator fun invoke(): List<FavoriteEpisode> {
        try {
            // The one-second limit also covers any skipped non-success emissions, so a slow or
            // stalled source ends in TimeoutCancellationException.
            return withTimeout(1000L) {
                getLatestEpisodesFromFavoriteProgramsUseCase()
                    .filterIsInstance<Resource.Success<List<Episode>>>()
                    .map { success ->
                        success.data.map { episode -> FavoriteEpisode(episode.id) }
                    }
                    .first()
            }
        } catch (e: TimeoutCancellationException) {
            throw e
        } catch (e: NoSuchElementException) {
            // The flow completed without emitting a successful result
            return emptyList()
        }
    }
}
