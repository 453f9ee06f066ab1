package se.sr.android.channels.viewmodels

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import okhttp3.internal.platform.Platform
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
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
 * The Home tab's channel list, made by the component's view-model factory for an activity, loads the
 * stand-in's channels (hosted by a screen without the Home tab, whose shortcut art has no image for
 * the stand-in's channel ids).
 */
@RunWith(ComponentTest.DeviceRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChannelsViewModelImplTest {

    @get:Rule
    val standIn = ApiStandInRule()

    @Before
    fun setUp() = Platform.resetForTests()

    @Test
    fun channelsLoadIntoTheCards() {
        // The app is made now, after the stand-in is up; its network is online.
        val app = ApplicationProvider.getApplicationContext<Context>()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            NetworkCapabilities.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
        )
        val intent = Intent(app, AlarmTriggeredActivity::class.java).setAction("1")
        val host = Robolectric.buildActivity(AlarmTriggeredActivity::class.java, intent).setup().get()
        val model = ViewModelProvider(host)[ChannelsViewModelImpl::class.java]

        var state = model.uiState.value
        for (i in 0 until 1000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            state = model.uiState.value
            if (state.channelsResource is Resource.Success) break
            Thread.sleep(10)
        }
        val loaded = state.channelsResource as? Resource.Success ?: return fail("not loaded: $state")

        // The app names its P2 channel (2562) itself. The order is the response's on the first
        // fetch and the database's on a later one, so the names are compared sorted.
        assertEquals(listOf("Kanal Ett", "Lokal Mitt", "P2"), loaded.data.map { it.name }.sorted())
        // With no local channel saved, the cards show the national ones.
        assertEquals(setOf(132, 2562), (state.topChannels + state.allChannels).map { it.id }.toSet())
    }
}
