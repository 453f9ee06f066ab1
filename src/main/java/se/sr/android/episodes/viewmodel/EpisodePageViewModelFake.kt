/*
 * Provides an inert EpisodePageViewModel: all action and setup methods do nothing, getEpisode
 * returns an error, and each observable holds one constant value. No state is shared between
 * members, so they can be called in any order.
 */
package se.sr.android.episodes.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import se.sr.designsystem.composables.download.DownloadDialogAction
import se.sr.designsystem.composables.download.DownloadDialogVisibleState
import se.sr.domain.models.episode.DownloadState
import se.sr.domain.models.episode.Episode
import se.sr.domain.util.Resource
import se.sr.tracker.model.EventParameters

class EpisodePageViewModelFake : EpisodePageViewModel() {

    override fun fetchProgram(programId: Int?) = Unit

    /**
     * Returns at once without suspending, so callers always take their error path.
     */
    override suspend fun getEpisode(episodeId: Int): Resource<Episode> =
        Resource.Error("Not implemented")

    /**
     * The getter builds a new flow on every access, so two reads give distinct objects; none is
     * ever updated, so collectors see only this first value.
     */
    override val episodeFlow: StateFlow<EpisodeState>
        get() = MutableStateFlow(EpisodeState.Error("Error view"))

    /**
     * A Nothing? type allows only null here.
     */
    override val programImageUrl: StateFlow<Nothing?>
        get() = MutableStateFlow(null)

    override val programEditor: StateFlow<Nothing?>
        get() = MutableStateFlow(null)


    // Following state
    override fun followEpisodeGroups(episode: Episode): Flow<List<Nothing>> =
        MutableStateFlow(emptyList())

    override fun followFollowState(episodeId: Int): Flow<Boolean> =
        MutableStateFlow(false)

    // Poddstate
    override fun followPlayingState(): LiveData<Boolean> =
        MutableStateFlow(false).asLiveData()

    override val downloadProgress: StateFlow<Float>
        get() = MutableStateFlow(0f)
    /**
     * With no download running, progress stays at 0 and the state at None.
     */
    override val downloadState: StateFlow<DownloadState>
        get() = MutableStateFlow(DownloadState.None)
    override val downloadDialogVisibleState: StateFlow<DownloadDialogVisibleState>
        get() = MutableStateFlow(DownloadDialogVisibleState.NotVisible)



    override fun followEpisodeInMyList(episodeId: Int): Flow<Boolean> =
        MutableStateFlow(false)

    override fun initDownloadHelper(episode: Episode, screen: EventParameters.ScreenName.Type) = Unit

    override fun onDownloadDialogAction(action: DownloadDialogAction) = Unit

    /**
     * Page actions are dropped, so none of the flows above ever changes in response.
     */
    override fun onAction(action: EpisodePageAction) = Unit

    override fun onTrackShownCarousel(title: String) = Unit
}
