/*
 * Passes an episode id to the list repository and returns its result unchanged.
 */
package se.sr.domain.usecases.episode

import se.sr.domain.repository.MyListRepository

class FollowEpisodeInMyListUseCase(private val myListRepository: MyListRepository) {
    operator fun invoke(episodeId: Int) = myListRepository.followEpisode(episodeId)
}
