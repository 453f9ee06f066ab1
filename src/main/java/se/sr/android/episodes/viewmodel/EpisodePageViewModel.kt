package se.sr.android.episodes.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import J3.L_2
import J3.f_2

import se.sr.designsystem.composables.download.DownloadDialogAction
import se.sr.domain.models.episode.Episode
import se.sr.domain.util.Resource
import se.sr.tracker.model.EventParameters

/**
 * Callers see only this abstract surface; loading, download and tracking behaviour live in the
 * subclass.
 */
abstract class EpisodePageViewModel : ViewModel() {

    /**
     * A screen starts in Initial and moves through Loading to either Success with the loaded
     * episode or Error with a message.
     */
    sealed class EpisodeState {
        data object Initial : EpisodeState()
        data object Loading : EpisodeState()
        data class Success(val episode: Episode) : EpisodeState()
        data class Error(val message: String) : EpisodeState()
    }

    abstract val episodeFlow: L_2
    abstract val programEditor: L_2
    abstract fun fetchProgram(programId: Int?)
    abstract val programImageUrl: L_2
    abstract val downloadState: L_2
    abstract val downloadProgress: L_2
    abstract val downloadDialogVisibleState: L_2

    abstract fun followFollowState(episodeId: Int): f_2
    abstract fun followPlayingState(): LiveData<Boolean>
    abstract fun followEpisodeInMyList(episodeId: Int): f_2
    abstract fun followEpisodeGroups(episode: Episode): f_2
    /**
     * Returns a Resource rather than throwing, so failures reach the caller as a value.
     */
    abstract suspend fun getEpisode(episodeId: Int): Resource<Episode>
    /**
     * The screen type is passed on so download events name the screen they came from.
     */
    abstract fun initDownloadHelper(episode: Episode, screen: EventParameters.ScreenName.Type)

    abstract fun onAction(action: EpisodePageAction)

    abstract fun onDownloadDialogAction(action: DownloadDialogAction)
    abstract fun onTrackShownCarousel(title: String)
}
