/*
 * Keeps a single alarm, stores it as a JSON list in the settings repository, schedules it as an
 * exact wake-up broadcast to AlarmReceiver and mirrors it in a notification. The stored alarm is
 * loaded once into savedAlarm, and each public read path first checks hasBeenDeserialized. The
 * update methods copy the immutable value and write it back. activateAlarm and snooze schedule
 * through AlarmManager with a PendingIntent keyed by the alarm id, and inactivateAlarm cancels
 * that same PendingIntent. Activating and inactivating both refresh the notification.
 */
package se.sr.android.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.lifecycle.LifecycleObserver
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Calendar
import se.sr.android.R
import se.sr.android.alarm.triggered.AlarmReceiver
import se.sr.android.notifications.NotificationHelper
import se.sr.core.notifications.NotificationUtils
import se.sr.core.settings.SettingsRepository
import se.sr.core.time.TimeUtilities
import se.sr.repo.stores.SRModule
import se.sr.repo.utils.ChannelUtils

class AlarmModule(
    private val alarmManager: AlarmManager,
    private val settingsRepository: SettingsRepository,
    private val notificationHelper: NotificationHelper,
    private val notificationUtils: NotificationUtils,
    private val context: Context,
) : SRModule(), IAlarmModule, LifecycleObserver {
    private val gson = Gson()

    /**
     * Current alarm; null only until deserializeAlarms runs, after which it falls back to
     * defaultAlarm when nothing is stored.
     */
    private var savedAlarm: Alarm? = null
    /**
     * Guards lazy loading in the public getters; set once and never cleared.
     */
    private var hasBeenDeserialized: Boolean = false
    /**
     * Used when storage holds no alarm or cannot be parsed: 07:00 on P1, disabled, id 1.
     */
    private val defaultAlarm = Alarm(
        hours = 7,
        minutes = 0,
        channelName = "P1",
        channelId = ChannelUtils.P1_ID,
        isEnabled = false,
        id = 1,
    )

    /**
     * Loading must come first, because updateNotification reads savedAlarm through hasActiveAlarm.
     */
    init {
        deserializeAlarms()
        updateNotification()
    }

    private fun deserializeAlarms() {
        savedAlarm = null
        // Only the first stored entry is used; an empty or unparsable list yields defaultAlarm.
        savedAlarm = reconstructSerializedAlarms().firstOrNull() ?: defaultAlarm
        hasBeenDeserialized = true
    }

    /**
     * The update methods only change and persist savedAlarm; nothing is rescheduled with
     * AlarmManager until activateAlarm runs. They do nothing while savedAlarm is null.
     */
    override fun updateAlarmChannel(channelId: Int, channelName: String) {
        savedAlarm = savedAlarm?.copy(channelId = channelId, channelName = channelName)
        serializeAlarms()
    }

    override fun updateAlarmTime(hours: Int, minutes: Int) {
        savedAlarm = savedAlarm?.copy(hours = hours, minutes = minutes)
        serializeAlarms()
    }

    override fun updateAlarmRepeatingWeekdays(isRepeating: Boolean) {
        // Sets Monday to Friday together; the Saturday and Sunday flags keep their current values.
        savedAlarm = savedAlarm?.copy(
            onMonday = isRepeating,
            onTuesday = isRepeating,
            onWednesday = isRepeating,
            onThursday = isRepeating,
            onFriday = isRepeating
        )
        serializeAlarms()
    }

    override fun getAlarm(): Alarm {
        if (!hasBeenDeserialized) {
            deserializeAlarms()
        }
        return savedAlarm ?: defaultAlarm
    }

    /**
     * This PendingIntent and the one in setActualAlarm use the alarm id as both request code and
     * action and target AlarmReceiver, so they match. FLAG_UPDATE_CURRENT puts the snooze extra on
     * it, and setExact replaces any pending alarm for that id.
     */
    override fun snooze(alarm: Alarm) {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MINUTE, SNOOZE_MINUTES)
        // Only milliseconds are zeroed: at 06:58:30.123 the snooze fires at 07:07:30.000.
        calendar[Calendar.MILLISECOND] = 0

        val snoozeTime = calendar.timeInMillis

        val alarmIntent = Intent(context, AlarmReceiver::class.java)
        alarmIntent.action = alarm.id.toString()
        alarmIntent.putExtra("snooze", true)
        val pendingIntent = PendingIntent.getBroadcast(
            context, alarm.id, alarmIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // Without exact-alarm permission on Android 12 or later, the user is sent to the system
        // page to grant it and nothing is scheduled. The notification still shows the snooze time.
        if (isAbleToSetExactAlarm()) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, snoozeTime, pendingIntent)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Intent().apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                data = Uri.parse("package:se.sr.android")
                action = Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
                context.startActivity(this)
            }
        }
        showNotification(snooze = true)
    }

    /**
     * Returns epoch milliseconds of the next firing, or null when the alarm is disabled or has no
     * selected day.
     */
    override fun getNextTriggerAlarm(): Long? {
        if (!hasBeenDeserialized) {
            deserializeAlarms()
        }
        val activeAlarm = savedAlarm?.takeIf { it.isEnabled }
        return activeAlarm?.let(::getNextTimeForAlarm)
    }

    private fun getNextTimeForAlarm(alarm: Alarm): Long? {
        // Repeating alarms take the earliest upcoming time over the selected weekdays; with none
        // selected, minOrNull gives null.
        if (alarm.isRepeating) {
            val times = mutableListOf<Long>()
            if (alarm.onMonday)
                times.add(getTimeForCertainDay(alarm, DayOfWeek.MONDAY))
            if (alarm.onTuesday)
                times.add(getTimeForCertainDay(alarm, DayOfWeek.TUESDAY))
            if (alarm.onWednesday)
                times.add(getTimeForCertainDay(alarm, DayOfWeek.WEDNESDAY))
            if (alarm.onThursday)
                times.add(getTimeForCertainDay(alarm, DayOfWeek.THURSDAY))
            if (alarm.onFriday)
                times.add(getTimeForCertainDay(alarm, DayOfWeek.FRIDAY))
            if (alarm.onSaturday)
                times.add(getTimeForCertainDay(alarm, DayOfWeek.SATURDAY))
            if (alarm.onSunday)
                times.add(getTimeForCertainDay(alarm, DayOfWeek.SUNDAY))
            return times.minOrNull()
        } else if (alarm.isEnabled && !alarm.isRepeating) {
            val currentTime = Calendar.getInstance()
            return Calendar.getInstance().apply {
                this[Calendar.HOUR_OF_DAY] = alarm.hours
                this[Calendar.MINUTE] = alarm.minutes
                this[Calendar.MILLISECOND] = 0
                this[Calendar.SECOND] = 0

                if (timeInMillis < currentTime.timeInMillis) this.add(Calendar.HOUR_OF_DAY, 24)
            }.timeInMillis
        }
        return null
    }

    /**
     * The alarm is disabled before updateNotification so that hasActiveAlarm returns false and the
     * notification is removed.
     */
    override fun inactivateAlarm() {
        savedAlarm = savedAlarm?.copy(isEnabled = false)
        val alarmIntent = Intent(context, AlarmReceiver::class.java)
        alarmIntent.action = getAlarm().id.toString()
        // Built with the same component, action and request code as when scheduling, so it matches
        // the pending broadcast that cancel removes.
        val pendingIntent = PendingIntent.getBroadcast(
            context, getAlarm().id, alarmIntent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        alarmManager.cancel(pendingIntent)
        updateNotification()
        serializeAlarms()
    }

    /**
     * Moves the calendar to the given weekday within the current week at the alarm time, then
     * pushes it one week ahead if that instant has passed. On a Wednesday at 10:00, Tuesday 07:00
     * is already past, so the result is next Tuesday at 07:00.
     */
    private fun getTimeForCertainDay(
        alarm: Alarm,
        dayOfWeek: DayOfWeek
    ): Long {
        var dayOfWeekInt = 0
        when (dayOfWeek) {
            DayOfWeek.MONDAY -> dayOfWeekInt = Calendar.MONDAY
            DayOfWeek.TUESDAY -> dayOfWeekInt = Calendar.TUESDAY
            DayOfWeek.WEDNESDAY -> dayOfWeekInt = Calendar.WEDNESDAY
            DayOfWeek.THURSDAY -> dayOfWeekInt = Calendar.THURSDAY
            DayOfWeek.FRIDAY -> dayOfWeekInt = Calendar.FRIDAY
            DayOfWeek.SATURDAY -> dayOfWeekInt = Calendar.SATURDAY
            DayOfWeek.SUNDAY -> dayOfWeekInt = Calendar.SUNDAY
        }
        val currentTime = Calendar.getInstance()
        val alarmTime = Calendar.getInstance().apply {
            this[Calendar.HOUR_OF_DAY] = alarm.hours
            this[Calendar.MINUTE] = alarm.minutes
            this[Calendar.SECOND] = 0
            this[Calendar.MILLISECOND] = 0
            this[Calendar.DAY_OF_WEEK] = dayOfWeekInt
            if (timeInMillis < currentTime.timeInMillis) this.add(Calendar.DAY_OF_YEAR, 7)
        }
        return alarmTime.timeInMillis
    }

    /**
     * True only when exact alarms may be scheduled and the stored alarm is enabled; both branches
     * compute the same value after loading.
     */
    override fun hasActiveAlarm(): Boolean =
        if (!hasBeenDeserialized) {
            deserializeAlarms()
            isAbleToSetExactAlarm() && (savedAlarm?.isEnabled ?: false)
        } else {
            isAbleToSetExactAlarm() && (savedAlarm?.isEnabled ?: false)
        }

    /**
     * Below Android 12 exact alarms are always allowed, so the settings page is opened only on
     * newer versions. In that case the alarm is not marked enabled.
     */
    override fun activateAlarm() {
        if (isAbleToSetExactAlarm()) {
            setActualAlarm()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Intent().apply {
                action = Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                data = Uri.parse("package:se.sr.android")
                context.startActivity(this)
            }
        }
    }

    /**
     * Reschedules after boot only when the stored alarm is enabled, since AlarmManager drops its
     * alarms on reboot.
     */
    override fun resetAlarmAfterReboot() {
        if (!hasBeenDeserialized) {
            deserializeAlarms()
        }
        savedAlarm?.takeIf { it.isEnabled }?.let { activateAlarm() }
    }

    override fun isAbleToSetExactAlarm(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            alarmManager.canScheduleExactAlarms()
        } else true
    }

    private fun serializeAlarms() {
        // Stores a JSON list of at most one alarm under the alarms key of setting_alarm; a null
        // alarm is saved as an empty list.
        val serializedAlarms = gson.toJson(savedAlarm?.let { listOf(it) } ?: emptyList<Alarm>())
        settingsRepository.setString("setting_alarm", "alarms", serializedAlarms)
    }

    private fun reconstructSerializedAlarms(): List<Alarm> {
        val json = settingsRepository.getString(
            "setting_alarm",
            "alarms",
            "[]" // Note the default value is an empty JSON list.
        )

        // An empty string gives no alarms; a parse error is logged and also gives an empty list.
        return if (json.isEmpty()) {
            emptyList()
        } else {
            runCatching {
                val listType = object : TypeToken<List<Alarm>>() {}.type
                gson.fromJson<List<Alarm>>(json, listType)
            }.onFailure { e -> Log.e(TAG, "ERROR ${e.message}") }.getOrDefault(emptyList())
        }
    }

    override fun updateNotification() {
        if (hasActiveAlarm()) {
            showNotification()
        } else {
            hideNotification()
        }
    }

    private fun setActualAlarm() {
        // Enabling comes first because the one-shot branch of getNextTimeForAlarm returns null for
        // a disabled alarm.
        savedAlarm = savedAlarm?.copy(
            isEnabled = true,
        )
        val alarm = getAlarm()
        val nextTriggeringAlarm = getNextTimeForAlarm(alarm)

        val alarmIntent = Intent(context, AlarmReceiver::class.java)
        alarmIntent.action = alarm.id.toString()
        val pendingIntent = PendingIntent.getBroadcast(
            context, alarm.id, alarmIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // When no next time exists, nothing is scheduled, but the enabled alarm is still saved.
        nextTriggeringAlarm?.let {
            alarmManager.setExact(
                AlarmManager.RTC_WAKEUP,
                it,
                pendingIntent
            )
        }
        updateNotification()
        serializeAlarms()
    }

    /**
     * For a snooze the shown time is recomputed as now plus SNOOZE_MINUTES; otherwise the next
     * trigger time is used.
     */
    private fun showNotification(snooze: Boolean = false) {
        val notification = notificationHelper.alarmNotification
        val time = Calendar.getInstance().apply {
            timeInMillis = if (snooze) {
                timeInMillis + (1000 * 60 * SNOOZE_MINUTES)
            } else {
                getNextTriggerAlarm()!!
            }
        }
        // Fills the description with the Swedish weekday name and a zero-padded 24-hour time, so
        // 7:05 becomes 07:05.
        notification.setContentText(
            String.format(
                context.getString(R.string.alarm_notification_description),
                time.getDisplayName(
                    Calendar.DAY_OF_WEEK,
                    Calendar.LONG,
                    TimeUtilities.SWEDISH_LOCALE
                ),
                "${
                    time[Calendar.HOUR_OF_DAY].toString().padStart(2, '0')
                }:${time[Calendar.MINUTE].toString().padStart(2, '0')}"
            )
        )
        val computedNotification = notification.build()
        notificationUtils.notify(ALARM_NOTIFICATION, computedNotification)
    }

    private fun hideNotification() {
        notificationUtils.cancelNotification(ALARM_NOTIFICATION)
    }

    companion object {
        /**
         * The same id is used for notify and cancel, so only one alarm notification exists at a
         * time.
         */
        const val ALARM_NOTIFICATION = 1337374830

        private const val MILLISEC_IN_ONE_MINUTE = 1000 * 60
        /**
         * Used both for scheduling the snooze and for the time shown in its notification.
         */
        private const val SNOOZE_MINUTES = 9
        private val TAG = "Alarm"
    }
}
