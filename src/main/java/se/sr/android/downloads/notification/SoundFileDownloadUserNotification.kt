/*
 * Turns download states from a consumer's flow into system notifications for finished, failed and
 * stopped episode downloads. startConsumer collects the flow and, for those three states, calls
 * updateNotification with the state's text and a title and small icon from
 * DownloadNotificationResources. updateNotification reuses one shared NotificationCompat.Builder.
 * It sets a tap intent that opens MainTabActivity with the episode id and posts under that same
 * id, so each episode keeps a single notification that later states replace.
 */
package se.sr.android.downloads.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import se.sr.android.structure.MainTabActivity
import se.sr.android.structure.SRApplication
import se.sr.core.notifications.NotificationUtils
import se.sr.repor2.download.soundfile.util.DownloadUserNotificationConsumer
import se.sr.repor2.download.soundfile.util.DownloadUserNotificationFlow.DownloadUserNotificationState

class SoundFileDownloadUserNotification(
    private val context: Context,
    private val notificationUtils: NotificationUtils,
    private val builder: NotificationCompat.Builder,
    private val resource: DownloadNotificationResources,
    private val consumer: DownloadUserNotificationConsumer
) {

    @Suppress("MagicNumber")
    private fun updateNotification(
        episodeId: Int,
        contentTitle: String,
        contentText: String,
        smallIconId: Int
    ) {
        val downloadsIntent = Intent(context, MainTabActivity::class.java).apply {
            putExtra("se.sr.play.extra.EPISODE_ID", episodeId)
            action = DOWNLOADS_REQUEST_ACTION
            // CLEAR_TOP together with SINGLE_TOP delivers the tap to an existing MainTabActivity
            // brought to the top, instead of stacking a new copy.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        // Every notification shares the same action, so the episode id serves as request code to
        // keep each episode's pending intent separate.
        val pendingIntent = PendingIntent.getActivity(
            SRApplication.appContext,
            episodeId,
            downloadsIntent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )

        // The builder is shared across calls, so these fields overwrite the previous episode's
        // values, while any field not set here carries over from earlier calls.
        builder
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setSmallIcon(smallIconId)
            .setContentIntent(pendingIntent)

        // Posting with the same id replaces that episode's earlier notification; for example,
        // Failed then Downloaded for episode 42 leaves one notification showing completion.
        notificationUtils.notify(episodeId, builder.build())
    }

    /**
     * Suspends for as long as the flow keeps emitting, so it must run in a coroutine whose
     * lifetime bounds the notifications. Downloading, Initiate and None states leave existing
     * notifications untouched.
     */
    suspend fun startConsumer() {
        consumer.onDownloadProgress.collect {
            when (it) {
                is DownloadUserNotificationState.Downloaded -> {
                    updateNotification(
                        episodeId = it.episodeId,
                        contentTitle = resource.downloadCompleted,
                        contentText = it.text,
                        smallIconId = resource.smallIconCompleted
                    )
                }

                is DownloadUserNotificationState.Downloading, is DownloadUserNotificationState.Initiate -> {
                    // Do nothing
                }

                is DownloadUserNotificationState.Failed -> {
                    updateNotification(
                        episodeId = it.episodeId,
                        contentTitle = resource.downloadFailed,
                        contentText = it.text,
                        smallIconId = resource.smallIconInTerminated
                    )
                }

                is DownloadUserNotificationState.Stopped -> {
                    updateNotification(
                        episodeId = it.episodeId,
                        contentTitle = resource.downloadStopped,
                        contentText = it.text,
                        smallIconId = resource.smallIconInTerminated
                    )
                }

                is DownloadUserNotificationState.None -> {
                    // Do nothing
                }
            }
        }
    }

    /**
     * Holds the titles and icons chosen per state in startConsumer; Failed and Stopped both use
     * the terminated icon.
     */
    data class DownloadNotificationResources(
        @DrawableRes
        val smallIconCompleted: Int,
        @DrawableRes
        val smallIconInProgress: Int,
        @DrawableRes
        val smallIconInTerminated: Int,
        val downloadStopped: String,
        val downloadFailed: String,
        val downloadCompleted: String
    )

    /**
     * The action stays constant so the activity can recognise taps from these notifications.
     */
    companion object {
        private const val DOWNLOADS_REQUEST_ACTION = "se.sr.android.app.intents.action.DOWNLOAD_COMPLETE"
    }
}
