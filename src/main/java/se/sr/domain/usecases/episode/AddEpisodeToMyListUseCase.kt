/*
 * Suspends while the list repository adds the given episode id, returning nothing itself.
 */
package se.sr.domain.usecases.episode

import se.sr.domain.repository.MyListRepository

class AddEpisodeToMyListUseCase (private val myListRepository: MyListRepository){
    suspend operator fun invoke(episodeId: Int){
        return myListRepository.addEpisode(episodeId)
    }
}
