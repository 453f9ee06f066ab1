/*
 * Drives the download flow for a single episode on one screen and exposes the state a download
 * button and its dialogs observe. Taps go through toggleDownload, which looks up the episode's
 * stored status and then either opens a delete dialog, cancels running downloads, or checks the
 * Wi‑Fi rule and sound choice before starting a download. Dialog answers come back through
 * onDownloadDialogAction, which hides the dialog and continues or ends that same path. initiate
 * must run first for each episode: it seeds the state flows, records the screen used for tracking,
 * and then keeps them updated from download progress events.
 */
package se.sr.android.downloads.util

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.withContext

import se.sr.core.settings.SettingsRepository
import se.sr.designsystem.composables.download.DownloadDialogAction
import se.sr.designsystem.composables.download.DownloadDialogVisibleState
import se.sr.domain.models.episode.DownloadState
import se.sr.domain.models.episode.Episode
import se.sr.domain.models.episode.broadcastSoundfileOrNull
import se.sr.domain.models.episode.defaultSoundSoundFile
import se.sr.domain.models.episode.hasMultipleSounds
import se.sr.domain.models.episode.podSoundfileOrNull
import se.sr.domain.repository.EpisodeRepository
import se.sr.domain.repository.SoundFileDownloadRepository
import se.sr.domain.util.isSuccessOrNull
import se.sr.repor2.download.soundfile.util.DownloadUserNotificationConsumer
import se.sr.repor2.download.soundfile.util.DownloadUserNotificationFlow.DownloadUserNotificationState
import se.sr.repor2.network.monitor.NetworkMonitor
import se.sr.repor2.network.monitor.isConnectedAndMeteredCellular
import se.sr.tracker.model.EventParameters.ScreenName

/**
 * Every dialog and state update goes through the private mutable flows below, and outside code
 * sees only their read-only views.
 */
class DownloadHelper(
    private val episodeRepository: EpisodeRepository,
    private val soundFileDownloadRepository: SoundFileDownloadRepository,
    private val settingsRepository: SettingsRepository,
    private val networkMonitor: NetworkMonitor,
    private val downloadTracker: DownloadTracker,
    private val downloadUserNotificationConsumer:
        DownloadUserNotificationConsumer,
) {

    /**
     * Holds which download dialog is showing. Each DownloadDialogAction branch resets it to
     * NotVisible.
     */
    private val _downloadDialogVisibleState: MutableStateFlow<DownloadDialogVisibleState> =
        MutableStateFlow(
            DownloadDialogVisibleState.NotVisible,
        )
    val downloadControllerDialog: StateFlow<DownloadDialogVisibleState> =
        _downloadDialogVisibleState.asStateFlow()

    /**
     * Overall state for the episode as a whole. It starts from the repository status in initiate
     * and is then driven by notification events.
     */
    private val _downloadState: MutableStateFlow<DownloadState> =
        MutableStateFlow(
            DownloadState.None,
        )
    val downloadState: StateFlow<DownloadState> =
        _downloadState.asStateFlow()

    /**
     * Status of the broadcast sound file alone. It is None when the episode has no broadcast file.
     */
    private val _downloadStateBroadcast: MutableStateFlow<DownloadState> = MutableStateFlow(
        DownloadState.None,
    )
    val downloadStateBroadcast: StateFlow<DownloadState> =
        _downloadStateBroadcast.asStateFlow()

    /**
     * Status of the pod sound file alone. It is None when the episode has no pod file.
     */
    private val _downloadStatePod: MutableStateFlow<DownloadState> = MutableStateFlow(
        DownloadState.None,
    )
    val downloadStatePod: StateFlow<DownloadState> =
        _downloadStatePod.asStateFlow()

    /**
     * Holds the latest Downloading progress converted to Float. Every other notification state
     * resets it to 0.
     */
    private val _downloadProgress = MutableStateFlow(
        0f,
    )

    val downloadProgress: StateFlow<Float> =
        _downloadProgress.asStateFlow()

    /**
     * Stays Other until initiate stores the caller's screen. Download and delete tracking events
     * read it.
     */
    private var screenType: ScreenName.Type = ScreenName.Type.Other

    /**
     * Status of one sound file, selected by audioId, within the episode.
     */
    suspend fun getDownloadState(
        episodeId: Int,
        audioId: Int,
    ): DownloadState =
        soundFileDownloadRepository
            .getDownloadedStatus(episodeId, audioId)

    /**
     * Status of the episode as a whole, with no sound file chosen.
     */
    suspend fun getDownloadState(episodeId: Int): DownloadState =
        soundFileDownloadRepository
            .getDownloadedStatus(episodeId)

    /**
     * Clears the one-time permission to download over mobile data. Both a finished Download action
     * and Abort call this, so the permission is used up or dropped.
     */
    private fun disableOneTimeWithoutWifiDownload() {
        settingsRepository.setBoolean(
            "setting_download",
            "allowMobileNetworkJustOnce", false,
        )
    }

    private suspend fun download(
        episode: Episode,
        soundfile: Episode.SoundFile,
    ) {
        // Tracking and enqueueing run on the IO dispatcher. The event is recorded before the
        // repository call starts the download.
        withContext(Dispatchers.IO) {
            downloadTracker.trackDownloadEpisode(
                episode, soundfile, screenType,
            )
            soundFileDownloadRepository.downloadSoundFile(
                episode, soundfile,
            )
        }
    }

    private suspend fun prepareSoundSelectionDownload(episode: Episode) {
        // With several sounds the user picks one in a dialog. Otherwise the default sound
        // downloads at once, and if there is no default file nothing happens.
        if (episode.hasMultipleSounds()) {
            _downloadDialogVisibleState.emit(
                DownloadDialogVisibleState.SelectSoundfileVisible(
                    episode = episode,
                ),
            )
        } else {
            episode.defaultSoundSoundFile()?.let { defaultSoundSoundFile ->
                download(episode, defaultSoundSoundFile)
            }
        }
    }

    private suspend fun prepareWifiDownload(episode: Episode) {
        val onlyDownloadByWifi = soundFileDownloadRepository.getOnlyDownloadByWifi()
        // The Wi‑Fi dialog opens only when both conditions hold. For example, metered cellular
        // with wifi-only false goes straight to sound selection, and Wi‑Fi with wifi-only true
        // does the same.
        if (networkMonitor.isConnectedAndMeteredCellular() && onlyDownloadByWifi) {
            _downloadDialogVisibleState.emit(
                DownloadDialogVisibleState.WifiDownloadSettingsVisible(
                    episode = episode,
                ),
            )
        } else {
            prepareSoundSelectionDownload(episode)
        }
    }

    private suspend fun updateDownloadStateBroadcastAndPod(episode: Episode) {
        // When an episode has no file of a kind, that flow gets None so it drops any value left
        // from an earlier episode.
        episode.broadcastSoundfileOrNull()?.let {
            _downloadStateBroadcast.emit(
                soundFileDownloadRepository.getDownloadedStatus(
                    episode.id,
                    it.audioId,
                ),
            )
        } ?: _downloadStateBroadcast.emit(DownloadState.None)
        episode.podSoundfileOrNull()?.let {
            _downloadStatePod.emit(
                soundFileDownloadRepository.getDownloadedStatus(
                    episode.id,
                    it.audioId,
                ),
            )
        } ?: _downloadStatePod.emit(DownloadState.None)
    }

    @Suppress("TOO_LONG_FUNCTION")
    suspend fun initiate(
        episode: Episode,
        screen: ScreenName.Type,
    ) {
        // Seeds the overall state before collecting, so observers see the stored status even if no
        // event ever arrives.
        _downloadState.emit(
            soundFileDownloadRepository.getDownloadedStatus(episode.id),
        )
        updateDownloadStateBroadcastAndPod(episode)
        screenType = screen
        // collect suspends for as long as the notification flow keeps emitting, so a caller
        // usually runs initiate in its own coroutine.
        downloadUserNotificationConsumer
            .onDownloadProgress
            .filter {
                // Events for other episodes are dropped. Because episode is captured here, a new
                // episode needs a fresh initiate call.
                it.episodeId == episode.id
            }
            .collect { state ->
                updateDownloadStateBroadcastAndPod(episode)
                // Only Downloading sets a non-zero progress. Downloaded maps to Downloaded, and
                // Initiate, Failed, Stopped and None all map to None with progress 0.
                when (state) {
                    is DownloadUserNotificationState.Initiate -> {
                        _downloadState.emit(DownloadState.None)
                        _downloadProgress.emit(0f)
                    }

                    is DownloadUserNotificationState.Downloaded -> {
                        _downloadState.emit(DownloadState.Downloaded)
                        _downloadProgress.emit(0f)
                    }

                    is DownloadUserNotificationState.Failed -> {
                        _downloadState.emit(DownloadState.None)
                        _downloadProgress.emit(0f)
                    }

                    is DownloadUserNotificationState.Stopped -> {
                        _downloadState.emit(DownloadState.None)
                        _downloadProgress.emit(0f)
                    }

                    is DownloadUserNotificationState.None -> {
                        _downloadState.emit(DownloadState.None)
                        _downloadProgress.emit(0f)
                    }

                    is DownloadUserNotificationState.Downloading -> {
                        // Progress is emitted before the state, so an observer that reacts to
                        // Downloading already sees the new value.
                        _downloadProgress.emit(state.progress.toFloat())
                        _downloadState.emit(DownloadState.Downloading)
                    }
                }
            }
    }

    @Suppress("TOO_LONG_FUNCTION")
    suspend fun onDownloadDialogAction(
        action: DownloadDialogAction,
    ) {
        when (action) {
            is DownloadDialogAction.Download -> {
                _downloadDialogVisibleState.emit(
                    DownloadDialogVisibleState.NotVisible,
                )
                download(
                    action.episode,
                    action.soundfile,
                )
                // Runs after the download has been handed to the repository, so the one-time
                // mobile-data permission covers only this download.
                disableOneTimeWithoutWifiDownload()
            }

            is DownloadDialogAction.DownloadWithoutWifiAlways -> {
                // Turns the wifi-only setting off for good, so later toggles skip the Wi‑Fi
                // dialog. The sound choice still follows.
                soundFileDownloadRepository.saveOnlyDownloadByWifi(false)
                _downloadDialogVisibleState.emit(
                    DownloadDialogVisibleState.NotVisible,
                )
                prepareSoundSelectionDownload(action.episode)
            }

            is DownloadDialogAction.DownloadWithoutWifiOnlyOnce -> {
                // Stores the one-time mobile-data permission before the sound choice. The
                // wifi-only setting itself stays unchanged.
                settingsRepository.setBoolean(
                    "setting_download",
                    "allowMobileNetworkJustOnce",
                    true,
                )
                _downloadDialogVisibleState.emit(
                    DownloadDialogVisibleState.NotVisible,
                )

                prepareSoundSelectionDownload(action.episode)
            }

            // Closing the dialog also drops any one-time mobile-data permission granted earlier in
            // this flow.
            DownloadDialogAction.Abort -> {
                _downloadDialogVisibleState.emit(
                    DownloadDialogVisibleState.NotVisible,
                )
                disableOneTimeWithoutWifiDownload()
            }

            is DownloadDialogAction.Delete -> {
                _downloadDialogVisibleState.emit(
                    DownloadDialogVisibleState.NotVisible,
                )
                // Delete goes through the same tracked deletion as deleteWithoutDialog.
                deleteWithoutDialog(action.episode)
            }
        }
    }

    @Suppress("TOO_LONG_FUNCTION")
    suspend fun toggleDownload(
        episodeId: Int,
    ) {
        // If the episode lookup does not succeed, the tap does nothing.
        episodeRepository.getEpisode(episodeId).isSuccessOrNull()?.let { downloadEpisode: Episode ->
            soundFileDownloadRepository.getDownloadedStatus(downloadEpisode.id).let { status ->
                when (status) {
                    is DownloadState.Failed,
                    DownloadState.Downloaded,
                    -> {
                        // A failed file is handled like a downloaded one, so the user is offered
                        // deletion rather than a retry.
                        _downloadDialogVisibleState.emit(
                            DownloadDialogVisibleState.DeleteDownloadedVisible(
                                episode = downloadEpisode,
                            ),
                        )
                    }

                    is DownloadState.Downloading -> {
                        // Cancel both the broadcast and the pod download, where present
                        withContext(Dispatchers.IO) {
                            downloadEpisode.broadcastSoundfileOrNull()
                                ?.let {
                                    soundFileDownloadRepository.cancelDownloadedSoundFile(
                                        downloadEpisode,
                                        it,
                                    )
                                }
                            downloadEpisode.podSoundfileOrNull()
                                ?.let {
                                    soundFileDownloadRepository.cancelDownloadedSoundFile(
                                        downloadEpisode,
                                        it,
                                    )
                                }
                        }
                    }

                    // An episode with nothing downloaded goes to the Wi‑Fi check, then to sound
                    // selection.
                    DownloadState.None -> prepareWifiDownload(downloadEpisode)
                }
            }
        }
    }

    /**
     * Deletes without asking the user. The delete is tracked with the current screenType before
     * the repository removes the episode's files.
     */
    suspend fun deleteWithoutDialog(episode: Episode) {
        withContext(Dispatchers.IO) {
            downloadTracker.trackDeleteDownloadEpisode(episode, screenType)
            soundFileDownloadRepository.deleteDownloadedSoundFile(episode)
        }
    }
}
