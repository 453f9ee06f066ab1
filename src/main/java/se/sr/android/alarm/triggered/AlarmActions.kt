/*
 * Intent action names that AlarmNotificationReceiver switches on.
 */
package se.sr.android.alarm.triggered

object AlarmActions {
    const val ALARM_TURN_OFF = "ALARM_TURN_OFF"
    const val ALARM_SNOOZE = "ALARM_SNOOZE"
    const val ALARM_KEEP_LISTENING = "ALARM_KEEP_LISTENING"
}
