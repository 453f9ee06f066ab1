package se.sr.android.mypage.push

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import se.sr.android.alarm.triggered.AlarmTriggeredActivity
import se.sr.android.mypage.colortheme.ColorThemeFragment
import se.sr.android.structure.ComponentTest
import se.sr.repo.room.DatabaseHelper
import se.sr.repo.room.models.DbPushSubscriptionRecord

/**
 * The local channels' push screen lists the 26 local topics, with the ones the user
 * subscribes to switched on. (Switching needs Play Services, which Robolectric's device lacks:
 * there the app's push service is DummyPushService, which subscribes to nothing.)
 */
@RunWith(ComponentTest.DeviceRunner::class)
class PushLocalChannelsViewModelTest {

    /** The app's database outlives a test in its sandbox. */
    @After
    fun unsubscribe() = runBlocking(Dispatchers.IO) { DatabaseHelper.database.pushSubscriptionRecordDao().deleteByIdentifier("local_161") }

    /** Waits (at most 20 s) for the switches to show [expected], the database being read off the main thread. */
    private fun assertSwitchedOn(expected: Map<String, Boolean>, model: PushLocalChannelsViewModel) {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = model.topicStatus.value
            if (state == expected || System.currentTimeMillis() > end) return assertEquals(expected, state)
            Thread.sleep(20)
        }
    }

    @Test
    fun theLocalChannelsAreListedWithTheSubscribedOnesOn() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        runBlocking {
            DatabaseHelper.database.pushSubscriptionRecordDao().insert(DbPushSubscriptionRecord("local_161", "arn:aws:sns:eu-west-1:1:local_161:sub"))
        }
        val intent = Intent(app, AlarmTriggeredActivity::class.java).setAction("1")
        val activity = Robolectric.buildActivity(AlarmTriggeredActivity::class.java, intent).setup().get()
        val fragment = ColorThemeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val model = ViewModelProvider(fragment)[PushLocalChannelsViewModel::class.java]

        assertEquals(26, model.localTopics.size)
        assertEquals("P4 Blekinge" to "local_105", model.localTopics.first())
        assertSwitchedOn(mapOf("local_161" to true), model)
    }
}
