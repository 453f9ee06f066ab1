/*
 * Counts favourite-program episodes published after the latest-seen date, and recounts whenever
 * the episode resource or the followed seen date emits. While the episode resource is anything
 * other than a success, the count is 0.
 */
package se.sr.android.usecases.episode

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import se.sr.android.repository.FavoriteProgramRepository
import se.sr.android.util.Resource

class FollowUnseenNewEpisodesFromFavoriteProgramsUseCase @Inject constructor(
    private val favoriteProgramRepository: FavoriteProgramRepository
) {
    operator fun invoke(): Flow<Int> =
        combine(
            favoriteProgramRepository.favoriteEpisodesFromPrograms(
                favoriteProgramRepository.latestEpisodesSeenDate
            ),
            favoriteProgramRepository.getLatestEpisodesSeenDate()
        ) { episodes, date ->
            if (episodes is Resource.Success) {
                // The episode query uses the seen date read once at invoke time, while this filter
                // uses each newly emitted date. Only strictly later episodes are counted, so three
                // episodes with one newer than the date give 1.
                episodes.data.filter { episode ->
                    episode.publishDate.after(date)
                }.size
            } else { 0 }
        }
}
