package se.sr.android.sleep

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.sr.android.R
import se.sr.android.notifications.NotificationHelper
import se.sr.core.notifications.NotificationChannelInstance
import se.sr.core.notifications.NotificationUtils

/**
 * Shows the sleep timer while one is set: a countdown while it runs, the time it holds while a
 * paused end-of-episode timer waits, and an action that cancels it. SleepModule starts it with
 * the time left and stops it when the timer is cleared.
 */
@AndroidEntryPoint
class SleepNotificationService : Hilt_SleepNotificationService() {

    @Inject
    lateinit var notificationHelper: NotificationHelper

    @Inject
    lateinit var notificationUtils: NotificationUtils

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val timeLeftMs = intent?.getLongExtra(EXTRA_TIME_LEFT_MS, 0L) ?: 0L
        if (timeLeftMs <= 0L) {
            stopSelf()
            return START_NOT_STICKY
        }
        val running = intent?.getBooleanExtra(EXTRA_RUNNING, true) ?: true
        val notification = buildNotification(timeLeftMs, running)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(SLEEP_TIMER_NOTIFICATION, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
        } else {
            startForeground(SLEEP_TIMER_NOTIFICATION, notification)
        }
        // A timer that is gone after the process died is not shown again.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        stopForeground(STOP_FOREGROUND_REMOVE)
        notificationUtils.cancelNotification(SLEEP_TIMER_NOTIFICATION)
        super.onDestroy()
    }

    private fun buildNotification(timeLeftMs: Long, running: Boolean): Notification {
        val cancelIntent = Intent(this, SleepReceiver::class.java).apply {
            action = SleepModule.ACTION_CANCEL_SLEEP_TIMER
        }
        val cancelPendingIntent = PendingIntent.getBroadcast(
            this,
            CANCEL_REQUEST_CODE,
            cancelIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val builder = NotificationCompat.Builder(
            this,
            notificationUtils.notificationChannelIdentifier(NotificationChannelInstance.SLEEP_TIMER_CHANNEL)
        )
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(getString(R.string.sleep_timer))
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .addAction(0, getString(R.string.cancel), cancelPendingIntent)
        if (running) {
            // The chronometer counts down to the end of the timer by itself.
            builder.setWhen(System.currentTimeMillis() + timeLeftMs)
                .setShowWhen(true)
                .setUsesChronometer(true)
                .setChronometerCountDown(true)
                .setContentText(getString(R.string.acc_sleep_timer_active))
        } else {
            builder.setShowWhen(false)
                .setContentText(getString(R.string.sleep_timer_end_of_episode))
        }
        return builder.build()
    }

    companion object {
        const val EXTRA_TIME_LEFT_MS = "sleep_timer_time_left_ms"
        const val EXTRA_RUNNING = "sleep_timer_running"

        private const val SLEEP_TIMER_NOTIFICATION = 1337374831
        private const val CANCEL_REQUEST_CODE = 3
    }
}
