/*
 * Removes one episode from My List by passing its id as a one-element batch.
 */
package se.sr.domain.usecases.episode

import se.sr.domain.repository.MyListRepository

class RemoveEpisodeFromMyListUseCase(
    private val myListRepository: MyListRepository
) {
    suspend operator fun invoke(episodeId: Int) {
        myListRepository.removeEpisodes(listOf(episodeId))
    }
}
