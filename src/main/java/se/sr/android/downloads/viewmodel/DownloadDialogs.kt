/*
 * Runs the older dialog flow for downloading or deleting an episode. prepareWifiDownload is the
 * entry point for downloads. On a metered cellular connection, while mobile downloads are still
 * allowed, it first asks how to use mobile data. prepareSoundSelectionDownload then either asks
 * which sound to fetch or picks the default, and hands the episode and sound file to onDownload.
 * showDeleteDialog asks for confirmation before calling onDelete. Every dialog goes through
 * MainTabActivity.sharedFragmentManager, so when that is null nothing is shown and no callback
 * runs.
 */
package se.sr.android.downloads.viewmodel

import androidx.fragment.app.FragmentManager
import se.sr.android.downloads.composables.DownloadDialogFragment
import se.sr.android.downloads.composables.DownloadDialogFragmentDialog
import se.sr.android.structure.MainTabActivity
import se.sr.core.settings.SettingsRepository
import se.sr.domain.models.episode.Episode
import se.sr.domain.models.episode.broadcastSoundfileOrNull
import se.sr.domain.models.episode.defaultSoundSoundFile
import se.sr.domain.models.episode.hasMultipleSounds
import se.sr.domain.models.episode.podSoundfileOrNull
import se.sr.repor2.network.monitor.NetworkMonitor
import se.sr.repor2.network.monitor.isConnectedAndMeteredCellular
import se.sr.android.R

@Deprecated("Should use compose variant instead")
class DownloadDialogs(
        private val settingsRepository: SettingsRepository,
        private val networkMonitor: NetworkMonitor,
        private val onDelete: (episode: Episode) -> Unit,
        private val onDownload: (episode: Episode, soundFile: Episode.SoundFile) -> Unit
) {

    /**
     * With several sounds the user chooses one. Otherwise the default sound is downloaded
     * directly, and if there is no default the call ends without calling onDownload.
     */
    private fun prepareSoundSelectionDownload(episode: Episode) {
        if (episode.hasMultipleSounds()) {
            showSelectSoundfileDialogDialog(episode)
        } else {
            val soundFile = episode.defaultSoundSoundFile() ?: return
            onDownload(episode, soundFile)
        }
    }

    /**
     * "Once" stores allowMobileNetworkJustOnce as true and continues. "Never" stores
     * allowMobileNetwork as false but still continues with this download, and that false value
     * makes later prepareWifiDownload calls skip this dialog. "Cancel" does nothing. The dialog
     * tag includes the episode id, so each episode gets its own tag.
     */
    private fun showAllowMobileNetworkDialog(episode: Episode) {
        MainTabActivity.sharedFragmentManager?.let {
            DownloadDialogFragmentDialog(
                    titleResId = R.string.download_alert_network_title,
                    buttons = listOf(
                            Pair(R.string.download_mobile_network_option_once, {
                                settingsRepository.setBoolean("setting_download", "allowMobileNetworkJustOnce", true)
                                prepareSoundSelectionDownload(episode)
                            }),
                            Pair(R.string.download_mobile_network_option_never, {
                                settingsRepository.setBoolean("setting_download", "allowMobileNetwork", false)
                                prepareSoundSelectionDownload(episode)
                            }),
                            Pair(R.string.download_mobile_network_option_cancel, {
                            })
                    )
            ).show(it, "showAllowMobileNetworkDialog" + episode.id)
        }
    }

    /**
     * Each button downloads only its own kind of sound.
     */
    private fun showSelectSoundfileDialogDialog(episode: Episode) {
        MainTabActivity.sharedFragmentManager?.let {
            DownloadDialogFragmentDialog(
                    titleResId = R.string.episode_listings_sound_selection_title,
                    buttons = listOf(
                            Pair(R.string.episode_listings_sound_selection_broadcast_sound, {
                                // If the episode lacks this sound, return@Pair exits only this
                                // button's lambda, so nothing is downloaded.
                                val soundFile = episode.broadcastSoundfileOrNull()
                                        ?: return@Pair
                                onDownload(episode, soundFile)
                            }),
                            Pair(R.string.episode_listings_sound_selection_pod_sound, {
                                val soundFile = episode.podSoundfileOrNull()
                                        ?: return@Pair
                                onDownload(episode, soundFile)
                            })
                    )
            ).show(it, "showSelectSoundfileDialogDialog" + episode.id)
        }
    }

    /**
     * The flag defaults to true, so until the user picks "never", a metered cellular connection
     * triggers the prompt. On any other connection, or once the flag is false, the flow goes
     * straight to sound selection.
     */
    fun prepareWifiDownload(episode: Episode) {
        val allowMobileNetworkFlag = settingsRepository.getBoolean(
                "setting_download",
                "allowMobileNetwork",
                true
        )
        if (networkMonitor.isConnectedAndMeteredCellular() && allowMobileNetworkFlag) {
            showAllowMobileNetworkDialog(episode)
        } else {
            prepareSoundSelectionDownload(episode)
        }
    }

    /**
     * Only the delete button calls onDelete, and the cancel button runs nothing. The tag includes
     * the episode id.
     */
    fun showDeleteDialog(episode: Episode) {
        MainTabActivity.sharedFragmentManager?.let {
            DownloadDialogFragment(
                    stringResTitleId = R.string.episode_listings_delete_title,
                    buttons = listOf(
                            Pair(R.string.episode_listings_delete_button, {
                                onDelete(episode)
                            }),
                            Pair(R.string.episode_listings_cancel_button, {
                                //NOOP
                            })
                    )
            ).show(it, "showDeleteDialog_" + episode.id)
        }
    }
}
