package se.sr.android.player.transcript

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.internal.platform.Platform
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import se.sr.android.channels.viewmodels.ChannelsViewModelImpl
import se.sr.android.common.FollowPlayerStatusViewModelImp
import se.sr.android.episodes.model.EpisodeIdentifier
import se.sr.android.episodes.page.EpisodePageFragment
import se.sr.android.episodes.viewmodel.EpisodePageAction
import se.sr.android.episodes.viewmodel.EpisodePageViewModelImp
import se.sr.android.player.PlayerTopBarViewModel
import se.sr.android.develop.debugfeature.DebugFeaturesActivity
import se.sr.android.structure.ComponentTest
import se.sr.android.structure.SRApplication
import se.sr.domain.models.transcript.Transcript
import se.sr.domain.util.Resource
import se.sr.domain.util.isSuccessOrNull
import se.sr.tracker.model.EventParameters
import standin.api.ApiStandInRule
import standin.media.SessionRelay

/**
 * Job 28: the full player's transcript view model follows the episode that the player is playing
 * (played here with the episode page's play button) and loads its transcript from the app API.
 * The host is a plain Hilt activity: the alarm activity plays its own channel, and the full player
 * still lacks its font asset here.
 */
@RunWith(ComponentTest.DeviceRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [SessionRelay.Manager::class, SessionRelay.Controller::class])
class TranscriptViewModelImpTest {

    @get:Rule
    val standIn = ApiStandInRule()

    /** OkHttp picks its platform once per sandbox; the app, made lazily after this, uses the JDK's TLS. */
    @Before
    fun setUp() = Platform.resetForTests()

    @After
    fun tearDown() = SessionRelay.pausePlayback(ApplicationProvider.getApplicationContext())

    /** Runs the main looper for at most 60 s until [done] gives a value. */
    private fun <T> runUntil(done: () -> T?): T? {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            done()?.let { return it }
            if (System.currentTimeMillis() > end) return null
            Thread.sleep(10)
        }
    }

    /** A host activity, online, with the transcript view model's values followed (as the full player does). */
    private fun host(): Triple<DebugFeaturesActivity, () -> Boolean?, () -> Resource<Transcript>?> {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            NetworkCapabilities.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
        )
        val host = Robolectric.buildActivity(DebugFeaturesActivity::class.java).setup().get()
        val model = ViewModelProvider(host)[TranscriptViewModelImp::class.java]
        var available: Boolean? = null
        model.isTranscriptAvailable().asLiveData().observeForever { available = it }
        var transcript: Resource<Transcript>? = null
        model.transcript.asLiveData().observeForever { transcript = it }
        return Triple(host, { available }, { transcript })
    }

    /** Plays episode [id] with the play button of its page, opened over [host]. */
    private fun playFromEpisodePage(host: DebugFeaturesActivity, id: Int) {
        val page = EpisodePageFragment.newInstance(EpisodeIdentifier.EpisodeType.OnDemandType(id))
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val model = ViewModelProvider(page)[EpisodePageViewModelImp::class.java]
        val episode = runBlocking { model.getEpisode(id) }.isSuccessOrNull()!!
        model.initDownloadHelper(episode, EventParameters.ScreenName.Type.ProgramEpisode)
        model.onAction(EpisodePageAction.Play)
    }

    /** Sets a remote-config value as the developer options screen does. */
    private fun setRemoteConfig(key: String, value: String) =
        ApplicationProvider.getApplicationContext<SRApplication>().firebaseRemoteConfig.setDeveloperOptionsValue(key, value)

    @Test
    fun thePlayingEpisodesTranscriptIsOfferedAndLoaded() {
        setRemoteConfig("show_transcripts", "true")
        val (host, available, transcript) = host()
        playFromEpisodePage(host, 304)

        // Episode 304 plays its pod file 3042, whose transcript the stand-in holds.
        val loaded = runUntil { (transcript() as? Resource.Success)?.data }
        assertEquals("Varför är himlen blå?" to "Frågelådan", loaded?.episodeTitle to loaded?.programName)
        assertEquals(
            listOf(0L to 5_000L, 5_000L to 11_000L),
            loaded?.segments?.map { it.time.startMilliSeconds to it.time.endMilliseconds },
        )
        assertEquals("Solljuset sprids av luften, och det blå ljuset sprids mest.", loaded?.segments?.get(1)?.text)
        assertEquals(true, runUntil { available()?.takeIf { it } })
    }

    @Test
    fun aChannelHasNoTranscriptNorHasAnEpisodeWithoutOneAndTheTooltipWaitsForTheCastOnboarding() {
        val (host, available, transcript) = host()
        // As the app ships its remote config, transcripts are hidden.
        assertEquals(false, runUntil { available() })

        val channels = ViewModelProvider(host)[ChannelsViewModelImpl::class.java]
        val list = runUntil { (channels.uiState.value.channelsResource as? Resource.Success)?.data }!!
        ViewModelProvider(host)[FollowPlayerStatusViewModelImp::class.java].playOrPauseChannel(list.single { it.id == 132 })
        assertEquals("No episode is playing", runUntil { (transcript() as? Resource.Error)?.message })

        // Episode 302 plays its broadcast file 3021, which has no transcript.
        setRemoteConfig("show_transcripts", "true")
        playFromEpisodePage(host, 302)
        assertEquals(404, runUntil { (transcript() as? Resource.Error)?.code })
        val model = ViewModelProvider(host)[TranscriptViewModelImp::class.java]
        var offered: Boolean? = null
        model.isTranscriptAvailable().asLiveData().observeForever { offered = it }
        assertEquals(false, runUntil { offered })

        // The tooltip shows once the Chromecast onboarding has been seen, until it is marked seen.
        assertFalse(runBlocking { model.showTranscriptTooltip.first() })
        ViewModelProvider(host)[PlayerTopBarViewModel::class.java].setChromecastOnboardingState(true)
        assertTrue(runBlocking { model.showTranscriptTooltip.first() })
        model.hasSeenTranscriptTooltip()
        assertFalse(runBlocking { model.showTranscriptTooltip.first() })
    }
}
