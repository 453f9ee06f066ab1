package se.sr.android.alarm.triggered

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.os.Looper
import android.view.View
import java.util.Calendar
import java.util.concurrent.CountDownLatch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowAlarmManager
import se.sr.android.R
import se.sr.android.alarm.single.SingleAlarmSettingsPresenter
import se.sr.android.app.boot.BootActivity
import se.sr.android.structure.ComponentTest
import se.sr.android.structure.MainTabActivity
import se.sr.android.structure.StandInDevice
import se.sr.core.utils.PlayExecutors

/**
 * The ringing alarm: the alarm the user turned on goes off and its notification shows the
 * alarm screen, which starts the alarm's channel. "Fortsätt lyssna" ends the alarm and opens the
 * app, which goes on to its shell with no alarm screen on top. (Nothing plays here: the player's
 * session, left in the sandbox, would take the play toggles of later tests.)
 */
@RunWith(ComponentTest.DeviceRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AlarmTriggeredActivityTest {

    @get:Rule
    val device = StandInDevice()

    @Test
    fun keepingOnListeningEndsTheAlarmAndOpensTheApp() {
        val app = device.online()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        SingleAlarmSettingsPresenter().apply { onCreate() }.run {
            setNewTime((Calendar.getInstance()[Calendar.HOUR_OF_DAY] + 2) % 24, 15)
            activateAlarm()
        }

        // The alarm goes off; its notification's full-screen intent shows the alarm screen, which
        // starts the alarm (on the app's db thread).
        shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.single().operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.mapNotNull { it.fullScreenIntent }.single().send()
        val screen = Robolectric.buildActivity(AlarmTriggeredActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val started = CountDownLatch(1)
        PlayExecutors.dbThread { started.countDown() }
        assertTrue(device.idleUntil { started.count == 0L })

        screen.get().findViewById<View>(R.id.alarm_button_dismiss_play).performClick()
        screen.close()
        val boot = Robolectric.buildActivity(BootActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertTrue(device.idleUntil { boot.isFinishing })
        // The app goes on to its shell, and no alarm screen comes back.
        val opened = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assertEquals(listOf(MainTabActivity::class.java.name), opened)
    }
}
