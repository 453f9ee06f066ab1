/*
 * Extension functions that turn a Context into a NotificationManagerProvider or a
 * WorkManagerProvider.
 */
package se.sr.repo.push

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.work.WorkManager

internal fun Context.toNotificationManagerProvider(): NotificationManagerProvider =
    object : NotificationManagerProvider {
        // Looked up from the captured Context on every read instead of being cached, and never
        // null here, although the interface allows null.
        override val notificationManager: NotificationManagerCompat
            get() = NotificationManagerCompat.from(this@toNotificationManagerProvider)
    }

internal fun Context.toWorkManagerProvider(): WorkManagerProvider =
    object : WorkManagerProvider {
        override fun get(): WorkManager = WorkManager.getInstance(this@toWorkManagerProvider)
    }
