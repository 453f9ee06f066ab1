package se.sr.android.start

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
import se.sr.android.web.common.viewmodels.WebViewModelImp
import se.sr.android.webview.WebViewUIState
import se.sr.domain.models.start.StartPageTopTab
import se.sr.domain.usecases.webview.GetWebViewConfigurationUseCase
import standin.api.ApiStandInRule

/**
 * Jobs 5, 6, 8 and 9: the Home tab's web pages (News, Podcasts, Local, Sport); each page's view
 * model fetches its configuration from the app API and hands the configured
 * webViewUrl to the web view.
 */
@RunWith(ComponentTest.DeviceRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartWebViewContainerFragmentTest {

    @get:Rule
    val standIn = ApiStandInRule()

    @Before
    fun setUp() = Platform.resetForTests()

    @After
    fun tearDown() {
        ShadowChoreographer.setPaused(false)
    }

    private fun homeTab(): StartWebViewContainerFragment {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            NetworkCapabilities.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
        )
        // Frames come with the clock, as on a device (the Home screen asks for frames endlessly).
        ShadowChoreographer.setPaused(true)
        val intent = Intent(app, AlarmTriggeredActivity::class.java).setAction("1")
        val host = Robolectric.buildActivity(AlarmTriggeredActivity::class.java, intent).setup().get()
        val fragment = StartWebViewContainerFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /**
     * The URL the tab's page hands to its web view, once its configuration is in. The page's view
     * model is asked with the fragment's use case, as StartPage's WebViewContainerPage asks it when
     * it is composed (Compose frames do not come for every test of one JVM).
     */
    private fun pageUrl(fragment: StartWebViewContainerFragment, tab: StartPageTopTab, useCase: GetWebViewConfigurationUseCase): String {
        val model = ViewModelProvider(fragment)["${tab.id}-viewmodel", WebViewModelImp::class.java]
        model.getConfigAndLoadWebView(useCase)
        for (i in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val state = model.webViewUIState.value
            if (state is WebViewUIState.WebViewConfigLoaded) return state.webViewConfig.webViewUri.toString()
            if (state is WebViewUIState.WebViewOffline) return "offline: $state"
            Thread.sleep(10)
        }
        return "not loaded: ${model.webViewUIState.value}"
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
