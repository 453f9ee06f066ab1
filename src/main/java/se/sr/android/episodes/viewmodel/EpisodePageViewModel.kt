/*
 * Defines the contract the episode page relies on: episode state as a flow, program details,
 * download state and its dialog, observers for follow, my-list and playing state, and user
 * actions. A composable factory picks the implementation. In preview mode the factory returns a
 * fake. Otherwise it returns the real implementation and loads the episode once, publishing
 * Loading and then either Success or Error. Only after Success does it start the program fetch and
 * the download setup.
 */
package se.sr.android.episodes.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow

import se.sr.designsystem.composables.download.DownloadDialogAction
import se.sr.designsystem.composables.download.DownloadDialogVisibleState
import se.sr.domain.models.episode.DownloadState
import se.sr.domain.models.episode.Episode
import se.sr.domain.models.episode.EpisodeGroup
import se.sr.domain.util.Resource
import se.sr.tracker.model.EventParameters
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import se.sr.android.R
import se.sr.android.episodes.viewmodel.EpisodePageViewModel.EpisodeState
import se.sr.domain.util.isSuccessOrNull

abstract class EpisodePageViewModel : ViewModel() {

    /**
     * Initial comes before any load, Loading covers the load itself, Success carries the episode
     * and Error carries the text to show.
     */
    sealed class EpisodeState {
        data object Initial : EpisodeState()
        data object Loading : EpisodeState()
        data class Success(val episode: Episode) : EpisodeState()
        data class Error(val message: String) : EpisodeState()
    }

    abstract val episodeFlow: StateFlow<EpisodeState>
    abstract val programEditor: StateFlow<String?>
    /**
     * The factory calls this after a successful load, passing the episode's program id, which may
     * be null.
     */
    abstract fun fetchProgram(programId: Int?)
    abstract val programImageUrl: StateFlow<String?>
    abstract val downloadState: StateFlow<DownloadState>
    abstract val downloadProgress: StateFlow<Float>
    abstract val downloadDialogVisibleState: StateFlow<DownloadDialogVisibleState>

    abstract fun followFollowState(episodeId: Int): Flow<Boolean?>
    abstract fun followPlayingState(): LiveData<Boolean>
    abstract fun followEpisodeInMyList(episodeId: Int): Flow<Boolean?>
    abstract fun followEpisodeGroups(episode: Episode): Flow<List<EpisodeGroup>?>
    abstract suspend fun getEpisode(episodeId: Int): Resource<Episode>
    /**
     * The factory calls this only with a loaded episode, right after it emits Success.
     */
    abstract fun initDownloadHelper(episode: Episode, screen: EventParameters.ScreenName.Type)

    abstract fun onAction(action: EpisodePageAction)

    abstract fun onDownloadDialogAction(action: DownloadDialogAction)
    abstract fun onTrackShownCarousel(title: String)
}

@Composable
fun createEpisodePageViewModel(
    episodeId: Int?,
    screen: EventParameters.ScreenName.Type,
): EpisodePageViewModel {
    // Inspection mode is true in previews, so the fake is used there and no loading happens.
    return if (LocalInspectionMode.current) {
        viewModel<EpisodePageViewModelFake>()
    } else {
        val viewModel = viewModel<EpisodePageViewModelImp>()
        // Resolved here because stringResource is composable and cannot be called inside the
        // effect's coroutine.
        val error = stringResource(id = R.string.error_message_error_view)
        // The key never changes, so the load runs once each time this enters composition and does
        // not repeat on recomposition.
        LaunchedEffect(false) {
            viewModel.episodeFlow.emit(EpisodeState.Loading)
            if (episodeId == null) {
                viewModel.episodeFlow.emit(EpisodeState.Error(error))
            } else {
                // If the fetch fails, isSuccessOrNull gives null and the error text is emitted. If
                // it succeeds, Success is emitted before the program fetch and download setup
                // start.
                val episodeResource = viewModel.getEpisode(episodeId)
                val episodeSuccess = episodeResource.isSuccessOrNull()
                if (episodeSuccess == null) {
                    viewModel.episodeFlow.emit(EpisodeState.Error(error))
                } else {
                    viewModel.episodeFlow.emit(EpisodeState.Success(episodeSuccess))
                    viewModel.fetchProgram(episodeSuccess.programId)
                    viewModel.initDownloadHelper(episodeSuccess,screen)
                }
            }
        }
        viewModel
    }
}
