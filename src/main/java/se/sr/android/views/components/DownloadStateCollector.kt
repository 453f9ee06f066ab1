/*
 * Turns each incoming download state into presenter updates for the playable section's downloaded
 * tag, the download icon and, in two states, the progress value. Only Downloaded sets the tag to
 * true. None, Failed and Stopped fall back to the AVAILABLE icon, while Initiate and Downloading
 * show DOWNLOADING.
 */
package se.sr.android.views.components

import kotlinx.coroutines.flow.FlowCollector
import se.sr.domain.models.episode.Episode
import se.sr.repor2.download.soundfile.util.DownloadUserNotificationFlow

// Updates the downloaded tag, the download icon and the progress for each download state.
class DownloadStateCollector(private val presenter: EpisodeExtraMenuPresenter) : FlowCollector<DownloadUserNotificationFlow.DownloadUserNotificationState> {
    override suspend fun emit(value: DownloadUserNotificationFlow.DownloadUserNotificationState) {
        // Every branch sets the tag for value.audioId before the icon, so tag and icon change
        // together for each state.
        when (value) {
            is DownloadUserNotificationFlow.DownloadUserNotificationState.None -> {
                presenter.markPlayableSectionWithDownloadedTag(false,value.audioId)
                presenter.updateDownloadIcon(presenter.context, Episode.DownloadState.AVAILABLE)
            }
            is DownloadUserNotificationFlow.DownloadUserNotificationState.Downloaded -> {
                presenter.markPlayableSectionWithDownloadedTag(true,value.audioId)
                presenter.updateDownloadIcon(presenter.context, Episode.DownloadState.DOWNLOADED)
            }
            is DownloadUserNotificationFlow.DownloadUserNotificationState.Downloading -> {
                presenter.markPlayableSectionWithDownloadedTag(false,value.audioId)
                presenter.updateDownloadIcon(presenter.context, Episode.DownloadState.DOWNLOADING)
                // The progress is passed on as it arrives in the state, with no range check or
                // scaling here.
                presenter.updateProgressDownloadItem(value.progress)
            }
            is DownloadUserNotificationFlow.DownloadUserNotificationState.Failed -> {
                presenter.markPlayableSectionWithDownloadedTag(false,value.audioId)
                // A failed download looks the same as one never started, with no separate error
                // icon.
                presenter.updateDownloadIcon(presenter.context, Episode.DownloadState.AVAILABLE)
            }
            is DownloadUserNotificationFlow.DownloadUserNotificationState.Initiate -> {
                presenter.markPlayableSectionWithDownloadedTag(false,value.audioId)
                presenter.updateDownloadIcon(presenter.context, Episode.DownloadState.DOWNLOADING)
                // Initiate resets progress to 0.0f, so a new download starts from zero rather than
                // showing a value from an earlier one.
                presenter.updateProgressDownloadItem(0.0f)
            }
            is DownloadUserNotificationFlow.DownloadUserNotificationState.Stopped -> {
                presenter.markPlayableSectionWithDownloadedTag(false,value.audioId)
                presenter.updateDownloadIcon(presenter.context, Episode.DownloadState.AVAILABLE)
            }
        }
    }
}
