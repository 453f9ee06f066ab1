/*
 * Builds notification-related objects from a Context: channel titles read from string resources,
 * the platform NotificationManager and its compat wrapper. Each method builds its value on every
 * call and keeps no state.
 */
package se.sr.core.notifications.di

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import se.sr.core.R

class NotificationUtilsModule {

    fun provideNotificationChannelResource(context: Context): NotificationChannelResource {
        // Each title is resolved with getString, so it follows the Context's locale at the moment
        // of the call.
        return NotificationChannelResource(
            generalChannelTitle = context.getString(R.string.notification_general_channel),
            localChannelTitle = context.getString(R.string.notification_local_channel),
            programChannelTitle = context.getString(R.string.notification_program_channel),
            alarmChannelTitle = context.getString(R.string.notification_alarm_channel),
            downloadChannelTitle = context.getString(R.string.notification_download_channel),
            playerChannelTitle = context.getString(R.string.notification_player_channel),
            sleepTimerChannelTitle = context.getString(R.string.notification_sleep_timer_channel)
        )
    }

    fun provideNotificationManager(context: Context): NotificationManager {
        // The service is looked up by class, so the platform resolves the service name itself.
        return context.getSystemService(NotificationManager::class.java)
    }

    fun provideNotificationManagerCompat(context: Context): NotificationManagerCompat {
        return NotificationManagerCompat.from(context)
    }
}
