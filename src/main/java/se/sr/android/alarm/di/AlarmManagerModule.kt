/*
 * Builds the alarm's collaborators: two system services fetched from the given context, and an
 * AlarmModule that gets the alarm manager, settings, both notification helpers and the context.
 * Each call creates a new AlarmModule, so sharing one instance is up to whoever calls it.
 */
package se.sr.android.alarm.di

import android.app.AlarmManager
import android.content.Context
import android.media.AudioManager
import se.sr.android.alarm.AlarmModule
import se.sr.android.alarm.IAlarmModule
import se.sr.android.notifications.NotificationHelper
import se.sr.core.notifications.NotificationUtils
import se.sr.core.settings.SettingsRepository

class AlarmManagerModule {

    fun provideAlarmManager(context: Context): AlarmManager {
        return context.getSystemService(AlarmManager::class.java)
    }

    fun provideAudioManager(context: Context): AudioManager {
        return context.getSystemService(AudioManager::class.java)
    }

    /**
     * The result is typed as IAlarmModule, so code that takes it sees only the interface, not
     * AlarmModule.
     */
    fun provideAlarmModule(
        alarmManager: AlarmManager,
        settingsRepository: SettingsRepository,
        notificationHelper: NotificationHelper,
        notificationUtils: NotificationUtils,
        context: Context,
    ): IAlarmModule {
        return AlarmModule(alarmManager, settingsRepository, notificationHelper, notificationUtils, context)
    }
}
