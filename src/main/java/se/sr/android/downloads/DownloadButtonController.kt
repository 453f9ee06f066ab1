/*
 * Handles taps on an episode's download button. Depending on the chosen sound file's download
 * status, it either starts a download or offers to abort or remove one. Before downloading it
 * checks the mobile-network setting and the Wi-Fi state, and it may first show a dialog whose
 * buttons update settings. Downloads and deletions run through use cases that return streams; this
 * class subscribes to them and only logs the results.
 */
package se.sr.android.downloads

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.util.Log

import androidx.appcompat.app.AlertDialog

import se.sr.android.Outcome
import se.sr.android.R
import se.sr.core.settings.SettingsRepository
import se.sr.repo.episodes.usecase.DeleteDownloadedEpisodeUseCase
import se.sr.repo.episodes.usecase.DownloadEpisodeUseCase
import se.sr.repo.models.episodes.ISoundFile
import se.sr.repo.models.episodes.OnDemandEpisode
import se.sr.repo.utils.contentId

class DownloadButtonController(
        private val context: Context,
        private val settingsRepository: SettingsRepository
) {

    companion object {
        private val TAG = DownloadButtonController::class.java.simpleName
    }

    private var paused = false

    /**
     * Subscribes to the download use case for this episode and file. Success and error outcomes
     * are only logged, and the subscription handle is not kept, which the lint suppressions cover.
     */
    @SuppressLint("RxLeakedSubscription", "CheckResult")
    private fun download(episode: OnDemandEpisode, file: ISoundFile) {
        val result = DownloadEpisodeUseCase()
                .invoke(DownloadEpisodeUseCase.Params(
                        episodeId = episode.id,
                        downloadInfo = DownloadEpisodeUseCase
                                .FileParams(episode, file.id)))

        result
                .subscribe(
                        {
                            if (it is Outcome.Success) {
                                Log.d(
                                        TAG,
                                        "Downloaded sound: " + file.id + " for episode: " + episode.contentId
                                )
                            } else if (it is Outcome.Error) {
                                Log.e(TAG, it.message, it.error)
                            }
                        },
                        { e -> Log.e(TAG, "Exception within the download flow: $e") }
                )
    }

    private fun showAllowMobileNetworkDialog(episode: OnDemandEpisode, file: ISoundFile) {
        val builder = AlertDialog.Builder(context, R.style.PlayTheme_AlertDialog)
        val dialog = builder.create()
        val allowOneTimeOnlyText = context.getString(R.string.allow_mobile_network_dialog_positive_button_text)
        val allowAlwaysText = context.getString(R.string.allow_mobile_network_dialog_neutral_button_text)
        val cancelText = context.getString(R.string.allow_mobile_network_dialog_negative_button_text)
        val messageText = context.getString(R.string.allow_mobile_network_dialog_message)

        // The blank lines around the message add vertical space in the dialog.
        dialog.setMessage("\n$messageText\n")

        // Just once: records a one-time flag and downloads. The allowMobileNetwork setting stays
        // unchanged, so the next tap without Wi-Fi asks again.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, allowOneTimeOnlyText) { _, _ ->
            settingsRepository.setBoolean("setting_sound_quality", "allowMobileNetworkJustOnce", true)
            download(episode, file)
        }

        // Always: setting allowMobileNetwork to false makes the check in onDownloadButtonClicked
        // download straight away on later taps, even without Wi-Fi.
        dialog.setButton(DialogInterface.BUTTON_NEUTRAL, allowAlwaysText) { _, _ ->
            settingsRepository.setBoolean("setting_sound_quality", "allowMobileNetwork", false)
            download(episode, file)
        }

        // Cancel closes the dialog without downloading.
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, cancelText) { _, _ ->
            //NOOP
        }
        dialog.show()
    }

    @SuppressLint("RxLeakedSubscription", "CheckResult")
    private fun showDeleteDialog(id: Int, status: Int) {
        val builder = AlertDialog.Builder(context, R.style.PlayTheme_AlertDialog)

        // Status 16 or 8 selects the abort-download text. Any other status that reaches here gets
        // the remove-download text.
        val inProgress = status == 16 || status == 8
        val okTitle = context.getString(R.string.download_dialog_option_confirm)
        val cancelTitle = context.getString(R.string.download_dialog_option_abort)
        val messageTitle =
                if (inProgress) context.getString(R.string.download_dialog_abort_download_text)
                else context.getString(R.string.download_dialog_remove_download_text)
        builder.setMessage(messageTitle)

        // Deletion starts only on confirm. Its outcome is only logged, and errors are logged at
        // debug level without the exception itself.
        builder.setPositiveButton(okTitle) {
            _, _ ->
            val result = DeleteDownloadedEpisodeUseCase()
                    .invoke(DeleteDownloadedEpisodeUseCase.Params(listOf(id)))

            result
                    .subscribe(
                            {
                                Log.d(TAG, "Deleted episode: $id")
                            },
                            { e ->
                                Log.d(TAG, "Exception in deletion flow for item: $id")
                            }
                    )


        }

        builder.setNegativeButton(cancelTitle){
            x, y ->
            //Noop
        }

        val dialog = builder.create()
        dialog.show()
    }

    /**
     * The sound file must be set as preferred metadata first, since the status read next comes
     * from that preferred metadata.
     */
    fun onDownloadButtonClicked(episode: OnDemandEpisode, soundFile: ISoundFile) {
        episode.setPreferredMetaData(soundFile.id)
        val status = episode.preferredMetaData.downloadedStatus
        // Status 2 or 64 takes the download path; every other status opens the delete dialog.
        if (status == 2 || status == 64) {
            // Defaults to true when the setting is unset, which means asking before downloading
            // without Wi-Fi.
            val downloadOnMobileNetworkToggle: Boolean = settingsRepository.getBoolean(
                    "setting_sound_quality",
                    "allowMobileNetwork",
                    true
            )

            val connectivityManager: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Only the Wi-Fi network's state is checked; any other connection, or none, counts as
            // not on Wi-Fi.
            val wifiInfo: NetworkInfo? = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
            val isConnectedToWifi: Boolean = wifiInfo != null && wifiInfo.isConnected
            // Worked cases: with the setting true and no Wi-Fi, the dialog is shown; with it true
            // on Wi-Fi, the download starts; with it false, the download starts whatever the
            // network.
            if (!downloadOnMobileNetworkToggle || isConnectedToWifi) {
                download(episode, soundFile)
            } else {
                showAllowMobileNetworkDialog(episode, soundFile)
            }
        } else {
            showDeleteDialog(episode.id, status)
        }
    }

    fun onPause() {
        paused = true
    }

    fun onResume() {
        paused = false
    }
}
