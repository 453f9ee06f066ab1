package se.sr.repor2.api

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import se.sr.android.modules.BuildConfigProviderModule
import se.sr.android.structure.StandInDevice
import se.sr.repor2.api.di.OkHttpCacheModuleV2
import se.sr.repor2.api.di.OkHttpClientModuleV2
import se.sr.repor2.api.endpoints.interceptors.OfflineCacheControllerInterceptor
import se.sr.repor2.api.endpoints.push.di.PushApiModule
import se.sr.repor2.network.monitor.di.NetworkMonitorModule
import se.sr.repor2.api.endpoints.v2.di.ChannelApiModuleR2
import se.sr.repor2.api.endpoints.v2.di.EpisodeApiModuleR2
import se.sr.repor2.api.endpoints.v2.di.ProgramApiModuleR2
import se.sr.repor2.api.endpoints.v3.di.NewsApiModuleR2
import se.sr.repor2.api.endpoints.start.di.StartApiModule
import se.sr.repor2.api.endpoints.util.ResponseSignal
import se.sr.repor2.api.endpoints.util.call
import se.sr.repor2.api.endpoints.v2.ChannelApiR2
import se.sr.repor2.api.endpoints.v2.EpisodeApiR2
import se.sr.repor2.api.endpoints.v2.ProgramApiR2
import se.sr.repor2.api.endpoints.v3.NewsApiR2

/**
 * The app's own API modules, built as the program builds them (the Retrofit interface from the
 * module's provider method, on the program's own OkHttp client), load from the stand-in for the app's HTTP API (stubs/api-server),
 * which the rule starts and points this JVM at (proxy and trust store settings; the app's host
 * names stay as they are). Conscrypt is left out: as the first security provider it breaks the
 * JDK's TLS, which the stand-in's proxy uses in this JVM.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ApiStandInTest {

    /**
     * The rule also exposes standIn, whose base url the channel test compares live audio urls
     * against.
     */
    @get:Rule
    val device = StandInDevice()

    /** The client as the program builds it (the component's bindings for OkHttpClientModuleV2). */
    private fun client(): OkHttpClient {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // A single NetworkMonitorModule provides both the monitor and the coroutine scope it is
        // created with.
        val networkMonitorModule = NetworkMonitorModule()
        // Each dependency comes from its own provider method: the build config, an HTTP cache on
        // the app context, and an interceptor built on the network monitor.
        return OkHttpClientModuleV2().provideOkHttpClientV2(
            BuildConfigProviderModule().provideBuildConfig(context),
            OkHttpCacheModuleV2().provideCacheForOkHttpV2(context),
            OfflineCacheControllerInterceptor(
                networkMonitorModule.provideNetworkMonitor(context, networkMonitorModule.provideCoroutineScope())
            )
        )
    }

    private fun <T> success(signal: ResponseSignal<T>): T {
        // The message embeds the signal, so a failure shows what came back instead.
        assertTrue("expected a success, got $signal", signal is ResponseSignal.Success)
        // The cast is guarded by the assertion above, so a non-success stops the test there.
        return (signal as ResponseSignal.Success).data
    }

    @Test
    fun startServiceLoadsWeatherAndPageConfig() = runBlocking {
        val api = StartApiModule().provideStartApi(client())

        // Weather for id 210 lists exactly two cities, in this order.
        val weather = success(call(Dispatchers.IO) { api.getWeather(210) })
        assertEquals(listOf("Mittstad", "Sydby"), weather.items.map { it.city })

        // The config must have the web view enabled and a url under the station's web path, and
        // the assert message shows the url if it is not.
        val config = success(call(Dispatchers.IO) { api.getStartPageConfig("2.8-android") })
        assertTrue(config.webViewEnabled)
        assertTrue(config.webViewUrl, config.webViewUrl.startsWith("https://www.station.example/web/"))
    }

    @Test
    fun unknownIdGivesTheErrorPath() = runBlocking {
        val api = StartApiModule().provideStartApi(client())

        val unknown = call(Dispatchers.IO) { api.getWeather(99999) }

        assertTrue("expected an error, got $unknown", unknown is ResponseSignal.Error)
        assertEquals(404, (unknown as ResponseSignal.Error).code)
    }

    @Test
    fun pushServiceLoadsSettings() = runBlocking {
        val api = PushApiModule().providePushApi(client())

        val settings = success(call(Dispatchers.IO) { api.getPushSettings() })

        assertEquals(listOf(201, 202, 204), settings.items.map { it.programId })
    }

    @Test
    fun channelsLoad() = runBlocking {
        val api: ChannelApiR2 = ChannelApiModuleR2().provideChannelApiR2(client())

        // The !! requires the unwrapped response body to be non-null.
        val channels = success(call(Dispatchers.IO) { api.getChannels() })!!.channels

        assertEquals(listOf(132, 2562, 164, 210, 701), channels.map { it.id })
        assertTrue(channels[0].liveaudio.url.toString().startsWith(device.standIn.baseUrl() + "/live/"))
    }

    @Test
    fun programWithEpisodesLoads() = runBlocking {
        val programs: ProgramApiR2 = ProgramApiModuleR2().provideProgramApiR2(client())
        val episodes: EpisodeApiR2 = EpisodeApiModuleR2().provideEpisodeApiR2(client())

        val program = success(call(Dispatchers.IO) { programs.getProgram(202) })!!.program
        // Arguments 202, 2 and 1 request a page of program 202's episodes, which holds 308 then
        // 305 out of 3 hits in total.
        val page = success(call(Dispatchers.IO) { episodes.getEpisodesFromProgram(202, 2, 1) })!!

        assertEquals("Frågelådan", program.name)
        assertEquals(listOf(308, 305), page.episodes.map { it.id })
        assertEquals(3, page.pagination?.totalhits)
        val unknown = call(Dispatchers.IO) { programs.getProgram(9) }
        // If the signal is not an Error, this cast throws a ClassCastException before the code is
        // compared.
        assertEquals(404, (unknown as ResponseSignal.Error).code)
    }

    @Test
    fun searchFindsEpisodes() = runBlocking {
        val api: EpisodeApiR2 = EpisodeApiModuleR2().provideEpisodeApiR2(client())

        // The query himlen with argument 1 finds episode 304 and nothing else.
        val found = success(call(Dispatchers.IO) { api.searchEpisodes("himlen", 1) })!!

        assertEquals(listOf(304), found.episodes.map { it.id })
    }

    @Test
    fun newsArticleLoads() = runBlocking {
        val api: NewsApiR2 = NewsApiModuleR2().provideNewsApiModuleR2(client())

        // success unwraps the signal, and the following .data unwraps the article from the
        // response body.
        val article = success(call(Dispatchers.IO) { api.getNewsArticle(401) }).data

        assertEquals("Ny bro öppnar i centrum", article.title)
        // This only checks that a publish date was parsed, not its value.
        assertTrue(article.publishDate != null)
        val unknown = call(Dispatchers.IO) { api.getNewsArticle(499) }
        assertEquals(404, (unknown as ResponseSignal.Error).code)
    }
}
