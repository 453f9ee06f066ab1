/*
 * Holds the saved-episode list as a read-only state flow and hands user edits (delete all, delete
 * expired, delete selected, reorder) to the repository in the view model's scope. The state starts
 * as Initial, becomes Loading at construction, then Success with each list the repository emits.
 * Edits never write the state themselves, so changed lists reach the UI only through that followed
 * flow. Opening an episode sends a navigation message instead.
 */
package se.sr.android.episodelists.editable

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import se.sr.android.episodes.model.EpisodeIdentifier
import se.sr.android.episodes.page.EpisodePageFragment
import se.sr.core.Messaging
import se.sr.core.messages.Navigation
import se.sr.domain.models.episode.Episode
import se.sr.domain.repository.MyListRepository
import se.sr.domain.util.Resource

class SavedEpisodesViewModel(private val myListRepository: MyListRepository) : ViewModel() {

    private val _episodes =
        MutableStateFlow<Resource<List<Episode>>>(Resource.Initial())

    val episodes = _episodes.asStateFlow()

    init {
        load()
    }

    private fun load() {
        _episodes.value = Resource.Loading()

        viewModelScope.launch {
            // This collect keeps running until the scope is cleared, and each emission replaces
            // the whole value.
            myListRepository.followAllEpisodes().collect {
                _episodes.value = Resource.Success(it)
            }
        }
    }

    fun deleteAllEpisodes() {
        viewModelScope.launch {
            myListRepository.removeAllEpisodes()
        }
    }

    fun deleteAllExpiredEpisodes() {
        viewModelScope.launch {
            myListRepository.removeExpiredEpisodes()
        }
    }

    fun deleteFromMyList(list: List<Int>) {
        viewModelScope.launch {
            myListRepository.removeEpisodes(list)
        }
    }

    fun openEpisode(episodeId: Int) {
        Messaging.send(Navigation.FragmentRequest {
            EpisodePageFragment.newInstance(
                EpisodeIdentifier.EpisodeType.OnDemandType(
                    episodeId
                )
            )
        })
    }

    /**
     * Both positions go unchanged to the repository.
     */
    fun reorderList(from: Int, to: Int) {
        viewModelScope.launch{
            myListRepository.reorderEpisodes(from, to)
        }
    }
}
