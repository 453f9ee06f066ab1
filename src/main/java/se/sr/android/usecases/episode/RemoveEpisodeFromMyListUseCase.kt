/*
 * Removes one episode by passing its id to MyListRepository.removeEpisodes as a one-element list.
 */
package se.sr.android.usecases.episode

import se.sr.android.repository.MyListRepository

class RemoveEpisodeFromMyListUseCase(private val myListRepository: MyListRepository) {

    /**
     * Not declared as an operator, so callers must write invoke() explicitly.
     */
    suspend fun invoke(episodeId: Int) {
        myListRepository.removeEpisodes(listOf(episodeId))
    }
}
