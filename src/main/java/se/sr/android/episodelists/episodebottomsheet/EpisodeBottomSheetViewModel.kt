/*
 * The contract of the episode bottom sheet's view model. Download dialog, progress and state are
 * exposed as state flows, alongside a music flag, per-episode follow flows and the sheet's
 * actions. The tracking calls and onAction carry no episode, so they depend on init having run
 * first.
 */
package se.sr.android.episodelists.episodebottomsheet

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import se.sr.designsystem.composables.download.DownloadDialogAction
import se.sr.designsystem.composables.download.DownloadDialogVisibleState
import se.sr.domain.models.episode.DownloadState
import se.sr.domain.models.episode.Episode
import se.sr.tracker.model.EventParameters

/**
 * State and actions of the episode bottom sheet. init picks the episode the actions apply to; the
 * follow functions take the episode per call.
 */
abstract class EpisodeBottomSheetViewModel : ViewModel() {
    /**
     * Declared as var, so an implementation may replace the flow object itself; a collector still
     * holding the old flow would then miss later values.
     */
    abstract var downloadDialogVisibleState: StateFlow<DownloadDialogVisibleState>
    abstract var downloadProgress: StateFlow<Float>
    abstract var downloadState: StateFlow<DownloadState>
    abstract var downloadStateBroadcast: StateFlow<DownloadState>
    abstract var downloadStatePod: StateFlow<DownloadState>

    abstract val hasMusic: StateFlow<Boolean>

    abstract fun followInMyList(episode: Episode): Flow<Boolean>

    abstract fun followIsFollowed(episode: Episode): Flow<Boolean>

    abstract fun followIsPlayed(episode: Episode): Flow<Boolean>

    abstract fun init(episode: Episode, screen: EventParameters.ScreenName.Type)

    abstract fun onAction(action: BottomSheetAction)

    abstract fun onDownloadDialogAction(action: DownloadDialogAction)

    /**
     * Takes only an id, unlike the follow functions, which take the whole Episode.
     */
    abstract fun toggleDownload(episodeId: Int)

    abstract fun trackPlayWithMusic()

    abstract fun trackPlayWithoutMusic()
}
