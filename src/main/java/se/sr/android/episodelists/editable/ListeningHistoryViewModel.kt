/*
 * Exposes the episode listening history to the UI as a state flow and passes delete and open
 * actions on from the UI. Construction starts one long-running collection of the repository's
 * episode flow, and each emitted list replaces the published state. Deletions run as coroutines in
 * the ViewModel's scope. Opening an episode sends a navigation message instead of touching the
 * state.
 */
package se.sr.android.episodelists.editable

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import se.sr.android.episodes.model.EpisodeIdentifier
import se.sr.android.episodes.page.EpisodePageFragment
import se.sr.core.Messaging
import se.sr.core.messages.Navigation
import se.sr.domain.models.episode.Episode
import se.sr.domain.repository.EpisodeListeningHistoryRepository
import se.sr.domain.util.Resource

class ListeningHistoryViewModel(
    private val episodeListeningHistoryRepository: EpisodeListeningHistoryRepository,
) : ViewModel() {
    /**
     * Holds Initial only until init runs, so subscribers first see Loading.
     */
    private val _episodes: MutableStateFlow<Resource<List<Episode>>> = MutableStateFlow(Resource.Initial())
    val episodes: StateFlow<Resource<List<Episode>>> = _episodes.asStateFlow()

    init {
        load()
    }

    private fun load() {
        _episodes.value = Resource.Loading()
        // Collection lasts until viewModelScope is cancelled; every emission becomes Success, and
        // Loading is never set again.
        viewModelScope.launch {
            episodeListeningHistoryRepository
                .followEpisodes()
                .collect {
                    _episodes.value = Resource.Success(it)
                }
        }
    }

    fun deleteAllHistory() {
        viewModelScope.launch {
            episodeListeningHistoryRepository.removeAllHistory()
        }
    }

    fun deleteAllHistoryForFinishedEpisodes() {
        viewModelScope.launch {
            episodeListeningHistoryRepository.removeListenedEpisodeFromHistory()
        }
    }

    /**
     * Ids are removed one by one in list order within one coroutine; an empty list does nothing.
     */
    fun deleteFromHistory(list: List<Int>) {
        viewModelScope.launch {
            list.forEach {
                episodeListeningHistoryRepository.removeEpisodeFromHistory(it)
            }
        }
    }

    fun openEpisode(episodeId: Int) {
        Messaging.send(
            Navigation.FragmentRequest {
                EpisodePageFragment.newInstance(EpisodeIdentifier.EpisodeType.OnDemandType(episodeId))
            },
        )
    }
}
