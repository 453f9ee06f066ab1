/*
 * Routes episode download, delete and cancel actions from the UI to SoundFileDownloadRepository,
 * running each on the IO dispatcher in viewModelScope. Delete and download requests go first to
 * DownloadDialogs, which calls back into the private deleteWithoutDialog and download methods.
 * Those methods record an analytics event and then call the repository. The mutable screenName is
 * stamped on each event, so events carry Other until initiateScreenName is called.
 */
package se.sr.android.downloads.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import se.sr.android.downloads.util.DownloadTracker
import se.sr.core.settings.SettingsRepository
import se.sr.domain.models.episode.DownloadState
import se.sr.domain.models.episode.Episode
import se.sr.domain.models.episode.broadcastSoundfileOrNull
import se.sr.domain.models.episode.podSoundfileOrNull
import se.sr.domain.repository.SoundFileDownloadRepository
import se.sr.repor2.download.soundfile.util.DownloadUserNotificationConsumer
import se.sr.repor2.network.monitor.NetworkMonitor
import se.sr.tracker.model.EventParameters

@Deprecated("Should use compose variant instead")
class DownloadViewModel(
    settingsRepository: SettingsRepository,
    networkMonitor: NetworkMonitor,
    private val downloadTracker: DownloadTracker,
    private val soundFileDownloadRepository: SoundFileDownloadRepository,
    downloadUserNotificationConsumer: DownloadUserNotificationConsumer,
) : ViewModel() {

    val downloadUserNotification = downloadUserNotificationConsumer.onDownloadProgress

    /**
     * Stays Other until initiateScreenName replaces it, and is read whenever a tracked action
     * runs.
     */
    private var screenName = EventParameters.ScreenName.Type.Other

    /**
     * The dialog's callbacks are the only route into the private delete and download methods.
     */
    private val downloadDialogs =
        DownloadDialogs(
            settingsRepository = settingsRepository,
            networkMonitor = networkMonitor,
            onDelete =
                {
                    deleteWithoutDialog(it)
                },
            onDownload = { episode, soundfile ->
                download(episode, soundfile)
            },
        )

    /**
     * Suspends in the caller's context; this overload asks about one audio id of an episode, while
     * the next asks about the episode alone.
     */
    suspend fun getDownloadState(episodeId: Int, audioId: Int): DownloadState =
        soundFileDownloadRepository.getDownloadedStatus(episodeId, audioId)

    suspend fun getDownloadState(episodeId: Int): DownloadState =
        soundFileDownloadRepository.getDownloadedStatus(episodeId)

    private fun deleteWithoutDialog(episode: Episode) {
        // The event is tracked before the delete is attempted, so it is recorded even if the
        // deletion fails; the job is cancelled with the ViewModel.
        viewModelScope.launch(Dispatchers.IO) {
            downloadTracker.trackDeleteDownloadEpisode(episode, screenName)
            soundFileDownloadRepository.deleteDownloadedSoundFile(episode)
        }
    }

    private fun download(episode: Episode, soundfile: Episode.SoundFile) {
        viewModelScope.launch(Dispatchers.IO) {
            downloadTracker.trackDownloadEpisode(episode, soundfile, screenName)
            soundFileDownloadRepository.downloadSoundFile(episode, soundfile)
        }
    }

    /**
     * Cancels both the broadcast and the pod sound file when present, skipping whichever is null,
     * and tracks no event.
     */
    fun cancel(episode: Episode) {
        viewModelScope.launch(Dispatchers.IO) {
            episode.broadcastSoundfileOrNull()?.let {
                soundFileDownloadRepository.cancelDownloadedSoundFile(
                    episode = episode,
                    soundFile = it,
                )
            }
            episode.podSoundfileOrNull()?.let {
                soundFileDownloadRepository.cancelDownloadedSoundFile(
                    episode = episode,
                    soundFile = it,
                )
            }
        }
    }

    fun deleteWithDialog(episode: Episode) {
        downloadDialogs.showDeleteDialog(episode)
    }

    fun downloadWithDialog(episode: Episode) {
        downloadDialogs.prepareWifiDownload(episode)
    }

    fun initiateScreenName(name: EventParameters.ScreenName.Type) {
        screenName = name
    }
}
