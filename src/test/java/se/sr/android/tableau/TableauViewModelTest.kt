package se.sr.android.tableau

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date
import okhttp3.internal.platform.Platform
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import se.sr.android.alarm.triggered.AlarmTriggeredActivity
import se.sr.android.structure.ComponentTest
import se.sr.domain.util.Resource
import standin.api.ApiStandInRule

/**
 * Job 13: a channel's schedule page for one day, opened as the app opens it, shows the channel and
 * the stand-in's day of schedule for it, from midnight to midnight Swedish time.
 */
@RunWith(ComponentTest.DeviceRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TableauViewModelTest {

    @get:Rule
    val standIn = ApiStandInRule()

    @Before
    fun setUp() = Platform.resetForTests()

    @Test
    fun theChannelsDayOfScheduleLoads() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            NetworkCapabilities.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
        )
        val intent = Intent(app, AlarmTriggeredActivity::class.java).setAction("1")
        val host = Robolectric.buildActivity(AlarmTriggeredActivity::class.java, intent).setup().get()
        val midnight = ZonedDateTime.of(2025, 12, 1, 0, 0, 0, 0, ZoneId.of("Europe/Stockholm"))
        val day = Date.from(midnight.plusHours(12).toInstant())
        val fragment = TableauFragment.newInstance(TableauViewModel.TableauInitialData(132, day, false))
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val model = ViewModelProvider(fragment)[TableauViewModel::class.java]

        val end = System.currentTimeMillis() + 20_000
        while ((model.uiState.value !is Resource.Success || model.channel.value == null) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("Kanal Ett", model.channel.value?.name)
        val schedule = (model.uiState.value as Resource.Success).data
        assertEquals(listOf(304, 301, 305, null, 302, 308), schedule.map { it.episodeId })
        assertEquals(listOf(202, 201, 202, 204, 201, 202), schedule.map { it.programId })
        assertEquals(midnight.toInstant().toEpochMilli(), schedule.first().startTime)
        assertEquals(midnight.plusDays(1).toInstant().toEpochMilli(), schedule.last().endTime)
    }
}
