/*
 * Handles the intent actions sent from the alarm notification. It cancels the notification whose
 * id the intent carries, then stops, keeps or snoozes playback. For turn-off and keep-listening it
 * also opens BootActivity. Any other action only cancels the notification.
 */
package se.sr.android.alarm.triggered

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.sr.android.alarm.IAlarmModule
import se.sr.android.alarm.triggered.AlarmActions.ALARM_KEEP_LISTENING
import se.sr.android.alarm.triggered.AlarmActions.ALARM_SNOOZE
import se.sr.android.alarm.triggered.AlarmActions.ALARM_TURN_OFF
import se.sr.android.app.boot.BootActivity
import se.sr.android.structure.SRApplication
import se.sr.core.notifications.NotificationUtils

@AndroidEntryPoint
class AlarmNotificationReceiver : Hilt_AlarmNotificationReceiver() {

    @Inject
    lateinit var alarmModule: IAlarmModule

    @Inject
    lateinit var alarmPlayManager: IAlarmPlayManager

    @Inject
    lateinit var notificationUtils: NotificationUtils

    private fun sendUserToApp() {
        Intent(SRApplication.appContext, BootActivity::class.java).apply {
            // Needed because the activity is started from the application context rather than from
            // an activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }.also { intent -> SRApplication.appContext.startActivity(intent) }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Runs the generated base first so the injected fields are set before use.
        super.onReceive(context, intent)
        // A missing extra yields -1, which is still passed to cancelNotification.
        val alarmNotificationId = intent.getIntExtra("ALARM", -1)
        val alarm = alarmModule.getAlarm()

        notificationUtils.cancelNotification(alarmNotificationId)

        when (intent.action) {
            ALARM_TURN_OFF -> {
                alarmPlayManager.stopPlayingAlarm()
                sendUserToApp()

            }
            ALARM_KEEP_LISTENING -> {
                alarmPlayManager.keepListening()
                sendUserToApp()
            }
            ALARM_SNOOZE -> {
                alarmPlayManager.stopPlayingAlarm()
                // Snoozes the alarm loaded at the top of onReceive; unlike the other actions, this
                // one does not open the app.
                alarmModule.snooze(alarm)
            }
        }
    }
}
