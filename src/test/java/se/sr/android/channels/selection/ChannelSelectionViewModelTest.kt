package se.sr.android.channels.selection

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import okhttp3.internal.platform.Platform
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import se.sr.android.alarm.triggered.AlarmTriggeredActivity
import se.sr.android.programs.bychannel.ProgramsByChannelViewModel
import se.sr.android.structure.ComponentTest
import standin.api.ApiStandInRule

/**
 * Job 12: the local channel screen (variant 20, as the programs-by-channel page opens it) lists
 * the stand-in's local channel, and the one picked becomes the saved P4 channel that the
 * programs-by-channel page follows.
 */
@RunWith(ComponentTest.DeviceRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChannelSelectionViewModelTest {

    @get:Rule
    val standIn = ApiStandInRule()

    @Before
    fun setUp() = Platform.resetForTests()

    /** Runs the main looper until [done] holds (at most 20 s). */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun thePickedLocalChannelIsSavedAndFollowed() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            NetworkCapabilities.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
        )
        val intent = Intent(app, AlarmTriggeredActivity::class.java).setAction("1")
        val host = Robolectric.buildActivity(AlarmTriggeredActivity::class.java, intent).setup().get()
        val byChannel = ViewModelProvider(host)[ProgramsByChannelViewModel::class.java]
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(byChannel.localChannel.value)

        val fragment = ChannelSelectionFragment.newInstance(20)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val model = ViewModelProvider(fragment)[ChannelSelectionViewModel::class.java]
        idleUntil { model.selectable.value.isNotEmpty() }
        val choices = model.selectable.value
        assertEquals(listOf("Lokal Mitt" to false), choices.map { it.displayName to it.isSelected })

        model.setSelection(choices[0].item)
        idleUntil { byChannel.localChannel.value != null }
        assertEquals(210 to "Lokal Mitt", byChannel.localChannel.value?.let { it.id to it.name })
    }
}
