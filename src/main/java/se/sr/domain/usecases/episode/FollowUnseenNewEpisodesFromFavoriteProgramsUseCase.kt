/*
 * Produces a count of unseen favorite-program episodes that is recomputed whenever the episode
 * resource or the seen-date flow emits.
 */
package se.sr.domain.usecases.episode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import se.sr.domain.repository.FavoriteProgramRepository
import se.sr.domain.util.Resource

class FollowUnseenNewEpisodesFromFavoriteProgramsUseCase(private val favoriteProgramRepository: FavoriteProgramRepository) {
    // counts favorite-program episodes published after the latest seen date
    operator fun invoke(): Flow<Int> {
        // The query uses the seen date read once at call time, while the count uses the newest
        // emitted date; any non-Success resource gives 0, and an episode published exactly at the
        // seen date is not counted.
        return favoriteProgramRepository.favoriteEpisodesFromPrograms(favoriteProgramRepository.getLatestEpisodesSeenDate())
            .combine(favoriteProgramRepository.latestEpisodesSeenDate,
                transform = {
                    episodes, latestEpisodesSeenDate ->
                    if(episodes is Resource.Success)
                        episodes.data.count {it.publishDate.after(latestEpisodesSeenDate) }
                    else 0
                })
    }
}
