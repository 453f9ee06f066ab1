package se.sr.android.web.pod

import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import se.sr.android.structure.ComponentTest
import se.sr.android.structure.StandInDevice
import se.sr.android.web.common.jsinterface.OpenWebView
import se.sr.android.web.common.viewmodels.WebViewModelImp
import se.sr.android.webview.WebViewUIState

/**
 * The campaign page fetches the campaign's web-view configuration from the app API; with
 * it in, the page shows its web view (not the offline view).
 */
@RunWith(ComponentTest.DeviceRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CampaignWebViewContainerFragmentTest {

    @get:Rule
    val device = StandInDevice(framesWithTheClock = true)

    @Test
    fun campaignConfigurationLoads() {
        device.online()
        val fragment = device.show(CampaignWebViewContainerFragment.newInstance(OpenWebView("https://www.station.example/web/campaign", "Sommar")))
        // Asked as the page's composition asks it (Compose frames do not come for every test of one JVM).
        val model = ViewModelProvider(fragment)["campaign-2024-fragment-viewmodel", WebViewModelImp::class.java]
        model.getConfigAndLoadWebView(fragment.getSummerCampaign2024ConfigurationUseCase)

        device.idleUntil { model.webViewUIState.value != WebViewUIState.WebViewInitial }

        val state = model.webViewUIState.value as? WebViewUIState.WebViewConfigLoaded
        assertEquals("https://www.station.example/web/campaign", state?.webViewConfig?.webViewUri?.toString())
    }
}
