package se.sr.android.alarm.single

import android.app.AlarmManager
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import se.sr.android.alarm.triggered.AlarmReceiver
import se.sr.android.structure.ComponentTest
import se.sr.android.structure.SRApplication
import se.sr.core.Messaging
import se.sr.core.messages.Navigation

/**
 * On the alarm settings screen the user picks a time and turns the alarm on; the app's
 * alarm module (booted into the app's modules at start) sets an exact alarm for the next such
 * time, and the screen moves on to the turned-on screen.
 */
@RunWith(ComponentTest.DeviceRunner::class)
class SingleAlarmSettingsPresenterTest {

    private val app by lazy { ApplicationProvider.getApplicationContext<SRApplication>() }
    private val alarmManager by lazy { app.getSystemService(AlarmManager::class.java) }
    private val hours = (Calendar.getInstance()[Calendar.HOUR_OF_DAY] + 2) % 24

    private fun presenter() = SingleAlarmSettingsPresenter().apply { onCreate() }

    /** The next time [hours]:15 comes on a day for which [onDay] holds. */
    private fun nextTime(onDay: (Int) -> Boolean): Long {
        val now = System.currentTimeMillis()
        return (0..7).map { days ->
            Calendar.getInstance().apply {
                add(Calendar.DAY_OF_YEAR, days)
                set(Calendar.HOUR_OF_DAY, hours); set(Calendar.MINUTE, 15); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
            }
        }.first { it.timeInMillis >= now && onDay(it[Calendar.DAY_OF_WEEK]) }.timeInMillis
    }

    @Test
    fun turningTheAlarmOnSetsAnExactAlarmForTheChosenTime() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val navigation = Messaging.listenFor<Navigation.FragmentRequest>().test()

        presenter().run {
            setNewTime(hours, 15)
            activateAlarm()
        }

        val alarm = shadowOf(alarmManager).scheduledAlarms.single()
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        assertEquals(nextTime { true }, alarm.triggerAtMs)
        assertEquals(AlarmReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component?.className)
        assertTrue(navigation.values().single().creator() is SingleAlarmTurnedOnFragment)
    }

    @Test
    fun aWeekdayAlarmTakesTheNextWeekdayAndWithoutPermissionNothingIsSet() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        presenter().run {
            setNewTime(hours, 15)
            onAlarmEnabled(true)
            activateAlarm()
        }
        val weekday = { day: Int -> day != Calendar.SATURDAY && day != Calendar.SUNDAY }
        assertEquals(nextTime(weekday), shadowOf(alarmManager).scheduledAlarms.single().triggerAtMs)

        // Without the exact-alarm permission the system's settings screen is opened instead, and
        // the user stays on this screen.
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        shadowOf(alarmManager).scheduledAlarms.forEach { alarmManager.cancel(it.operation) }
        val navigation = Messaging.listenFor<Navigation.FragmentRequest>().test()
        presenter().activateAlarm()
        assertTrue(shadowOf(alarmManager).scheduledAlarms.isEmpty())
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, shadowOf(app).nextStartedActivity.action)
        navigation.assertNoValues()
    }
}
