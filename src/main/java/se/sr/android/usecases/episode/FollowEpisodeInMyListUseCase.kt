/*
 * Delegates to the my-list repository's followEpisode for the given episode id and returns its
 * result as is.
 */
package se.sr.android.usecases.episode

import javax.inject.Inject
import se.sr.android.repository.MyListRepository

class FollowEpisodeInMyListUseCase @Inject constructor(
    private val myListRepository: MyListRepository
) {
    operator fun invoke(episodeId: Int) =
        myListRepository.followEpisode(episodeId)

}
