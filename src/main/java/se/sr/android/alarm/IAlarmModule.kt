/*
 * Declares the alarm operations: reading and editing the single stored alarm, activating,
 * cancelling and snoozing it, restoring it after reboot, checking exact-alarm permission and
 * refreshing its notification.
 */
package se.sr.android.alarm

import se.sr.android.di.IModule

interface IAlarmModule : IModule {
    fun isAbleToSetExactAlarm(): Boolean
    fun getNextTriggerAlarm(): Long?
    fun resetAlarmAfterReboot()
    fun updateNotification()
    fun hasActiveAlarm(): Boolean
    fun activateAlarm()
    fun updateAlarmTime(hours: Int, minutes: Int)
    fun updateAlarmChannel(channelId: Int, channelName: String)
    fun updateAlarmRepeatingWeekdays(isRepeating: Boolean)
    fun getAlarm(): Alarm
    fun inactivateAlarm()
    fun snooze(alarm: Alarm)
}
