/*
 * Receives fired alarms, as well as system events after which alarms must be rescheduled. Boot
 * completion, a change to the exact-alarm permission and a package replacement only call
 * resetAlarmAfterReboot. Any other intent must carry the alarm id as its action string. On Android
 * Q and later, the alarm is played directly through IAlarmPlayManager and shown as a notification
 * whose snooze, keep-listening and turn-off actions go to AlarmNotificationReceiver. Older
 * versions open AlarmTriggeredActivity, or BootActivity when the app has not finished booting.
 */
package se.sr.android.alarm.triggered

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.sr.android.R
import se.sr.android.alarm.IAlarmModule
import se.sr.android.app.boot.BootActivity
import se.sr.android.notifications.NotificationHelper
import se.sr.android.structure.SRApplication
import se.sr.core.notifications.NotificationUtils
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events

@AndroidEntryPoint
internal class AlarmReceiver : Hilt_AlarmReceiver() {
    @Inject
    lateinit var alarmPlayManager: IAlarmPlayManager

    @Inject
    lateinit var alarmModule: IAlarmModule

    @Inject
    lateinit var notificationUtils: NotificationUtils

    @Inject
    lateinit var notificationHelper: NotificationHelper

    @Inject
    lateinit var eventTracker: EventTracker

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        when (intent.action) {
            Intent.ACTION_BOOT_COMPLETED,
            AlarmManager.ACTION_SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED,
            Intent.ACTION_MY_PACKAGE_REPLACED,
            -> {
                alarmModule.resetAlarmAfterReboot()
                return
            }
        }
        // The action must be a decimal integer string. A null action is reported to Crashlytics
        // and the broadcast is ignored.
        val alarmId = intent.action?.toInt() ?: run {
            intent.toString()
            FirebaseCrashlytics.getInstance().recordException(Throwable("I got an alarm with no ID"))
            return
        }
        // Android Q
        when {
            // This branch does not check isBootDone; it plays from the receiver without opening an
            // activity.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                startAlarmWithFullscreenIntent(context, alarmId)
            }
            SRApplication.appContext.isBootDone -> startAlarm(context, alarmId)
            else -> startAppAndAlarm(context, alarmId)
        }
    }

    private fun startAlarm(context: Context, id: Int) {
        val i = Intent(context, AlarmTriggeredActivity::class.java).apply {
            // The id goes back out encoded as the action string, the same way it arrived.
            action = id.toString()
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(i)
    }

    private fun startAlarmWithFullscreenIntent(context: Context, alarmId: Int) {
        // The alarm comes from alarmModule.getAlarm(), not from alarmId. alarmId serves only as
        // the notification id and the action extra.
        val alarm = alarmModule.getAlarm()
        // Repeating alarms are re-armed and one-shot alarms are deactivated before the sound
        // starts.
        if (alarm.isRepeating)
            alarmModule.activateAlarm()
        else
            alarmModule.inactivateAlarm()

        alarmPlayManager.playAlarm(alarm)
        val builder = notificationHelper.getAndroidQAlarmNotification(context, alarmId)

        val snoozeIntent = Intent(context, AlarmNotificationReceiver::class.java).apply {
            action = "ALARM_SNOOZE"
            putExtra("ALARM", alarmId)
        }
        // All three actions share request code 1. Their different action strings keep the
        // PendingIntents distinct, and FLAG_CANCEL_CURRENT replaces an earlier one with the same
        // action.
        val snoozePendingIntent = PendingIntent.getBroadcast(
            context,
            1,
            snoozeIntent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        builder.addAction(
            NotificationCompat.Action.Builder(
                android.R.drawable.ic_lock_idle_alarm,
                context.getString(R.string.alarm_triggered_snooze_alarm),
                snoozePendingIntent
            ).build()
        )
        val keepListeningIntent = Intent(context, AlarmNotificationReceiver::class.java).apply {
            action = "ALARM_KEEP_LISTENING"
            putExtra("ALARM", alarmId)
        }
        val keepListeningPendingIntent =
            PendingIntent.getBroadcast(
                context,
                1,
                keepListeningIntent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        builder.addAction(
            NotificationCompat.Action.Builder(
                android.R.drawable.ic_lock_idle_alarm,
                context.getString(R.string.alarm_triggered_keep_listening),
                keepListeningPendingIntent
            ).build()
        )
        val turnOffIntent = Intent(SRApplication.appContext, AlarmNotificationReceiver::class.java).apply {
            action = "ALARM_TURN_OFF"
            putExtra("ALARM", alarmId)
        }
        val turnOffPendingIntent =
            PendingIntent.getBroadcast(
                context,
                1,
                turnOffIntent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        builder.addAction(
            NotificationCompat.Action.Builder(
                android.R.drawable.ic_lock_idle_alarm,
                context.getString(R.string.alarm_triggered_cancel_alarm),
                turnOffPendingIntent
            ).build()
        )
        // Swiping the notification away has the same effect as pressing turn off.
        builder.setDeleteIntent(turnOffPendingIntent)
        val notification = builder.build()
        // Using alarmId as the notification id lets later handling cancel this notification by the
        // same number.
        notificationUtils.notify(alarmId, notification)
        trackScreen()
    }

    private fun startAppAndAlarm(context: Context, id: Int) {
        val i = Intent(context, BootActivity::class.java).apply {
            action = "ALARM"
            // This extra uses the key "alarmId", whereas the notification actions use "ALARM".
            putExtra("alarmId", id)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(i)
    }

    /**
     * Records the alarm-triggered screen view even though on Q and later the alarm is shown as a
     * notification.
     */
    private fun trackScreen() {
        eventTracker.send(Events.Screen.Show(EventParameters.ScreenName(EventParameters.ScreenName.Type.AlarmTriggered)))
    }

    companion object {
        val TAG: String = AlarmReceiver::class.java.simpleName
    }
}
