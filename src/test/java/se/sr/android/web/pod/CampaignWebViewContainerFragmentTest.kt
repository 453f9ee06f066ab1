package se.sr.android.web.pod

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import okhttp3.internal.platform.Platform
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer
import se.sr.android.alarm.triggered.AlarmTriggeredActivity
import se.sr.android.structure.ComponentTest
import se.sr.android.web.common.jsinterface.OpenWebView
import se.sr.android.web.common.viewmodels.WebViewModelImp
import se.sr.android.webview.WebViewUIState
import standin.api.ApiStandInRule

/**
 * Job 47: the campaign page fetches the campaign's web-view configuration from the app API; with
 * it in, the page shows its web view (not the offline view).
 */
@RunWith(ComponentTest.DeviceRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CampaignWebViewContainerFragmentTest {

    @get:Rule
    val standIn = ApiStandInRule()

    @Before
    fun setUp() = Platform.resetForTests()

    @After
    fun tearDown() {
        ShadowChoreographer.setPaused(false)
    }

    @Test
    fun campaignConfigurationLoads() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            NetworkCapabilities.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
        )
        ShadowChoreographer.setPaused(true)
        val intent = Intent(app, AlarmTriggeredActivity::class.java).setAction("1")
        val host = Robolectric.buildActivity(AlarmTriggeredActivity::class.java, intent).setup().get()
        val fragment = CampaignWebViewContainerFragment.newInstance(OpenWebView("https://www.station.example/web/campaign", "Sommar"))
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Asked as the page's composition asks it (Compose frames do not come for every test of one JVM).
        val model = ViewModelProvider(fragment)["campaign-2024-fragment-viewmodel", WebViewModelImp::class.java]
        model.getConfigAndLoadWebView(fragment.getSummerCampaign2024ConfigurationUseCase)

        for (i in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (model.webViewUIState.value != WebViewUIState.WebViewInitial) break
            Thread.sleep(10)
        }

        val state = model.webViewUIState.value as? WebViewUIState.WebViewConfigLoaded
        assertEquals("https://www.station.example/web/campaign", state?.webViewConfig?.webViewUri?.toString())
    }
}
