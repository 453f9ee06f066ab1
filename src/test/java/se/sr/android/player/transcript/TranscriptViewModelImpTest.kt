package se.sr.android.player.transcript

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import se.sr.android.episodes.model.EpisodeIdentifier
import se.sr.android.episodes.page.EpisodePageFragment
import se.sr.android.episodes.viewmodel.EpisodePageAction
import se.sr.android.episodes.viewmodel.EpisodePageViewModelImp
import se.sr.android.player.PlayerTopBarViewModel
import se.sr.android.develop.debugfeature.DebugFeaturesActivity
import se.sr.android.structure.ComponentTest
import se.sr.android.structure.SRApplication
import se.sr.android.structure.StandInDevice
import se.sr.domain.models.transcript.Transcript
import se.sr.domain.util.Resource
import se.sr.domain.util.isSuccessOrNull
import se.sr.tracker.model.EventParameters
import standin.media.SessionRelay

/**
 * The full player's transcript view model follows the episode that the player is playing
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
    val device = StandInDevice()

    @After
    fun tearDown() = SessionRelay.pausePlayback(ApplicationProvider.getApplicationContext())

    /** A host activity, online, with the transcript view model's values followed (as the full player does). */
    private fun host(): Triple<DebugFeaturesActivity, () -> Boolean?, () -> Resource<Transcript>?> {
        device.online()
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
        val loaded = device.await { (transcript() as? Resource.Success)?.data }
        assertEquals("Varför är himlen blå?" to "Frågelådan", loaded?.episodeTitle to loaded?.programName)
        assertEquals(
            listOf(0L to 5_000L, 5_000L to 11_000L),
            loaded?.segments?.map { it.time.startMilliSeconds to it.time.endMilliseconds },
        )
        assertEquals("Solljuset sprids av luften, och det blå ljuset sprids mest.", loaded?.segments?.get(1)?.text)
        assertEquals(true, device.await { available()?.takeIf { it } })
    }

    @Test
    fun aChannelHasNoTranscriptNorHasAnEpisodeWithoutOneAndTheTooltipWaitsForTheCastOnboarding() {
        val (host, available, transcript) = host()
        // As the app ships its remote config, transcripts are hidden.
        assertEquals(false, device.await { available() })

        device.playChannel(132, host)
        assertEquals("No episode is playing", device.await { (transcript() as? Resource.Error)?.message })

        // Episode 302 plays its broadcast file 3021, which has no transcript.
        setRemoteConfig("show_transcripts", "true")
        playFromEpisodePage(host, 302)
        assertEquals(404, device.await { (transcript() as? Resource.Error)?.code })
        val model = ViewModelProvider(host)[TranscriptViewModelImp::class.java]
        var offered: Boolean? = null
        model.isTranscriptAvailable().asLiveData().observeForever { offered = it }
        assertEquals(false, device.await { offered })

        // The tooltip shows once the Chromecast onboarding has been seen, until it is marked seen.
        assertFalse(runBlocking { model.showTranscriptTooltip.first() })
        ViewModelProvider(host)[PlayerTopBarViewModel::class.java].setChromecastOnboardingState(true)
        assertTrue(runBlocking { model.showTranscriptTooltip.first() })
        model.hasSeenTranscriptTooltip()
        assertFalse(runBlocking { model.showTranscriptTooltip.first() })
    }
}
