package se.sr.repo.push

import android.content.Context
import androidx.core.app.NotificationManagerCompat as q0_2
import androidx.work.WorkManager as w_2

internal fun Context.toNotificationManagerProvider(): NotificationManagerProvider =
    object : NotificationManagerProvider {
        // A new manager is obtained on each read from the receiving Context.
        override val notificationManager: q0_2
            get() = q0_2.from(this@toNotificationManagerProvider)
    }

internal fun Context.toWorkManagerProvider(): WorkManagerProvider =
    object : WorkManagerProvider {
        // Looks up the instance on each call instead of keeping one.
        override fun get(): w_2 = w_2.getInstance(this@toWorkManagerProvider)
    }
