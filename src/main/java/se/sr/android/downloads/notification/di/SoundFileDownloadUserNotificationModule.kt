/*
 * Builds the parts of a sound-file download notification: a bundle of icons and localized titles,
 * a NotificationCompat.Builder bound to the download channel, and the
 * SoundFileDownloadUserNotification that takes both along with a consumer. The three provider
 * methods do not call each other, so the caller must pass the results of the first two into the
 * third.
 */
package se.sr.android.downloads.notification.di

import android.content.Context
import androidx.core.app.NotificationCompat
import se.sr.android.downloads.notification.SoundFileDownloadUserNotification
import se.sr.core.notifications.NotificationChannelInstance
import se.sr.core.notifications.NotificationUtils
import se.sr.repor2.download.soundfile.util.DownloadUserNotificationConsumer
import se.sr.android.R

class SoundFileDownloadUserNotificationModule {

    /**
     * The three titles are read from the given context when this is called, so they follow that
     * context's resources. The in-progress and terminated states share the app's own icon, while
     * the completed state uses the platform's stat_sys_download icon.
     */
    fun provideDownloadNotificationResources(
        context: Context
    ): SoundFileDownloadUserNotification.DownloadNotificationResources =
        SoundFileDownloadUserNotification.DownloadNotificationResources(
            smallIconInProgress = R.drawable.icon_download_notification,
            smallIconCompleted = android.R.drawable.stat_sys_download,
            smallIconInTerminated = R.drawable.icon_download_notification,
            downloadStopped = context.getString(R.string.download_notification_downloading_title),
            downloadFailed = context.getString(R.string.download_notification_downloading_failed_title),
            downloadCompleted = context.getString(R.string.download_notification_downloading_complete_title)
        )

    fun provideNotificationBuilder(
        context: Context,
        notificationUtils: NotificationUtils
    ): NotificationCompat.Builder {
        // The channel id comes from NotificationUtils for DOWNLOAD_CHANNEL. The builder starts
        // with fixed English title and text, default priority, and auto-cancel, so the
        // notification is removed when the user taps it.
        return NotificationCompat.Builder(
            context,
            notificationUtils.notificationChannelIdentifier(NotificationChannelInstance.DOWNLOAD_CHANNEL)
        ).apply {
            setContentTitle("File download")
            setContentText("Download file, soon you can listen offline")
            setAutoCancel(true)
            priority = NotificationCompat.PRIORITY_DEFAULT
        }
    }

    /**
     * This is a plain pass-through to the constructor with no defaults filled in, so the caller
     * must supply every dependency.
     */
    fun provideSoundFileDownloadUserNotification(
        context: Context,
        notificationUtils: NotificationUtils,
        builder: NotificationCompat.Builder,
        resource: SoundFileDownloadUserNotification.DownloadNotificationResources,
        consumer: DownloadUserNotificationConsumer,
    ): SoundFileDownloadUserNotification {
        return SoundFileDownloadUserNotification(
            context = context,
            notificationUtils = notificationUtils,
            builder = builder,
            resource = resource,
            consumer = consumer
        )
    }
}
