package se.sr.android.start

import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import se.sr.android.structure.ComponentTest
import se.sr.android.structure.StandInDevice
import se.sr.android.web.common.viewmodels.WebViewModelImp
import se.sr.android.webview.WebViewUIState
import se.sr.domain.models.start.StartPageTopTab
import se.sr.domain.usecases.webview.GetWebViewConfigurationUseCase

/**
 * The Home tab's web pages (News, Podcasts, Local, Sport); each page's view
 * model fetches its configuration from the app API and hands the configured
 * webViewUrl to the web view.
 */
@RunWith(ComponentTest.DeviceRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartWebViewContainerFragmentTest {

    // Frames come with the clock, as on a device (the Home screen asks for frames endlessly).
    @get:Rule
    val device = StandInDevice(framesWithTheClock = true)

    private fun homeTab(): StartWebViewContainerFragment {
        device.online()
        return device.show(StartWebViewContainerFragment())
    }

    /**
     * The URL the tab's page hands to its web view, once its configuration is in. The page's view
     * model is asked with the fragment's use case, as StartPage's WebViewContainerPage asks it when
     * it is composed (Compose frames do not come for every test of one JVM).
     */
    private fun pageUrl(fragment: StartWebViewContainerFragment, tab: StartPageTopTab, useCase: GetWebViewConfigurationUseCase): String {
        val model = ViewModelProvider(fragment)["${tab.id}-viewmodel", WebViewModelImp::class.java]
        model.getConfigAndLoadWebView(useCase)
        return device.await {
            when (val state = model.webViewUIState.value) {
                is WebViewUIState.WebViewConfigLoaded -> state.webViewConfig.webViewUri.toString()
                is WebViewUIState.WebViewOffline -> "offline: $state"
                else -> null
            }
        } ?: "not loaded: ${model.webViewUIState.value}"
    }

    @Test
    fun eachWebTabLoadsItsConfiguredPage() {
        val fragment = homeTab()

        val web = "https://www.station.example/web/"
        // The News page is the app API's news page or the start service's page, as the remote flag says.
        val news = if (fragment.firebaseRemoteConfig.useNewNewsPage) "news" else "start"
        assertEquals(web + news, pageUrl(fragment, StartPageTopTab.News, fragment.getNewsPageConfigurationUseCase))
        assertEquals(web + "pod-explore", pageUrl(fragment, StartPageTopTab.Podcasts, fragment.getPodPageConfigurationUseCase))
        // No local channel is chosen yet: the Local page is asked for without one.
        assertEquals(web + "local", pageUrl(fragment, StartPageTopTab.Local, fragment.getLocalPageConfigurationUseCase))
        assertEquals(web + "sports", pageUrl(fragment, StartPageTopTab.Sport, fragment.getSportPageConfigurationUseCase))
    }
}
