/*
 * Adds an episode to my list by suspending on the my-list repository's addEpisode call, returning
 * nothing to the caller.
 */
package se.sr.android.usecases.episode

import javax.inject.Inject
import se.sr.android.repository.MyListRepository

class AddEpisodeToMyListUseCase @Inject constructor(
    private val myListRepository: MyListRepository
) {
    suspend operator fun invoke(episodeId: Int) {
        myListRepository.addEpisode(episodeId)
    }
}
