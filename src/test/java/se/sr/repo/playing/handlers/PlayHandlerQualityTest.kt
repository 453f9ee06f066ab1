package se.sr.repo.playing.handlers

import android.content.Intent
import android.os.Looper
import android.support.v4.media.session.MediaControllerCompat
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import kotlin.time.Duration.Companion.minutes
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import se.sr.android.R
import se.sr.android.alarm.triggered.AlarmTriggeredActivity
import se.sr.android.episodes.model.EpisodeIdentifier
import se.sr.android.episodes.page.EpisodePageFragment
import se.sr.android.mypage.soundquality.SoundQualityFragment
import se.sr.android.structure.ComponentTest
import se.sr.android.structure.SRApplication
import se.sr.android.structure.StandInDevice
import se.sr.android.structure.composeNodes
import se.sr.android.structure.reads
import se.sr.android.structure.tap
import se.sr.domain.models.player.PlaylistItem
import se.sr.player.AudioService
import se.sr.player.QualityUseCase
import se.sr.player.SoundQuality
import se.sr.player.asQualityUrl
import se.sr.repo.player.mapToAudioSource
import standin.media.SessionRelay

/**
 * The sound quality screen keeps one choice for live, on-demand and downloads, each label
 * storing the quality it names ("Automatisk" is the default, medium); on-demand files of a quality
 * get its suffix; the app's PlayHandler sends a new quality to the AudioService it is connected
 * to, as a cap for live content and as a switch for on-demand content; an episode played at "Låg"
 * plays its low-quality file from the API stand-in.
 */
@RunWith(ComponentTest.DeviceRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PlayHandlerQualityTest {

    @get:Rule
    val device = StandInDevice()

    private val app by lazy { ApplicationProvider.getApplicationContext<SRApplication>() }

    @Test
    fun theScreenKeepsOneChoicePerKindOfListening() {
        val intent = Intent(app, AlarmTriggeredActivity::class.java).setAction("1")
        val host = Robolectric.buildActivity(AlarmTriggeredActivity::class.java, intent).setup().get()
        val labels = listOf(R.string.auto_lower_case, R.string.high_lower_case, R.string.low_lower_case).map { app.getString(it) }
        val (auto, high, low) = labels
        /** The sound quality screen, opened anew: the choice each row reads out (its lower-case label). */
        fun screen(): List<String> {
            host.supportFragmentManager.beginTransaction().replace(android.R.id.content, SoundQualityFragment()).commitNow()
            shadowOf(Looper.getMainLooper()).idle()
            return composeNodes(host.window.decorView).flatMap { it.reads }.filter { it in labels }
        }
        // A fresh install: "automatisk" (medium) for live, on-demand and downloads.
        assertEquals(listOf(auto, auto, auto), screen())

        // "Hög" for live, "Låg" for on-demand (each label appears once per kind, in that order).
        tap(host.window.decorView, app.getString(R.string.high), 0)
        tap(host.window.decorView, app.getString(R.string.low), 1)
        val quality = QualityUseCase(app.settingsRepository)
        assertEquals(SoundQuality.HIGH, quality.get(QualityUseCase.QualityType.Live))
        assertEquals(SoundQuality.LOW, quality.get(QualityUseCase.QualityType.OnDemand))
        assertEquals(SoundQuality.MEDIUM, quality.get(QualityUseCase.QualityType.Download))
        // Opened again, the screen reads what was stored.
        assertEquals(listOf(high, low, auto), screen())
    }

    @Test
    fun onDemandUrlsTakeTheSuffixOfTheirQuality() {
        val url = "https://files.invalid/pod/episode.m4a"
        assertEquals("https://files.invalid/pod/episode-lo.m4a", SoundQuality.LOW.asQualityUrl(url))
        assertEquals(url, SoundQuality.MEDIUM.asQualityUrl(url))
        assertEquals("https://files.invalid/pod/episode-hi.m4a", SoundQuality.HIGH.asQualityUrl(url))
        // Only the last dot counts; a path without one stays as it is.
        assertEquals("https://files.invalid/a.b/c-hi.d", SoundQuality.HIGH.asQualityUrl("https://files.invalid/a.b/c.d"))
        assertEquals("https://files.invalid/direkt", SoundQuality.LOW.asQualityUrl("https://files.invalid/direkt"))
        // An unknown stored id is read as medium.
        assertEquals(SoundQuality.MEDIUM, SoundQuality.from(7))

        // An episode plays the file of the chosen quality, medium where it has none, and hands
        // the player every quality's file, so a new on-demand quality can switch to it.
        val audio = PlaylistItem.Audio(SoundQuality.LOW.asQualityUrl(url), url, null, null, 30.minutes, null)
        val episode = PlaylistItem.OnDemandPlaylistItem.Episode(12, 34, "Avsnitt", null, audio, null, null, null, null, null, null, null, null)
        assertEquals(audio.lowQualityUrl, episode.mapToAudioSource(SoundQuality.LOW, 0).uri)
        assertEquals(url, episode.mapToAudioSource(SoundQuality.HIGH, 0).uri)
        assertEquals(mapOf(0 to audio.lowQualityUrl, 1 to url), episode.mapToAudioSource(SoundQuality.MEDIUM, 0).qualityUris)
    }

    @Test
    fun aNewQualityCapsLiveAndSwitchesOnDemand() {
        // The app is made; the player's media browser connects to the AudioService on the main thread.
        device.online()
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        app.playHandler.updateQuality(SoundQuality.HIGH, live = true)
        app.playHandler.updateQuality(SoundQuality.LOW, live = false)
        val sent = mutableListOf<Intent>()
        for (i in 0 until 400) {
            generateSequence { shadowOf(app).nextStartedService }.filter { it.action in setOf("SET_MAX_LIVE_QUALITY", "UPDATE_QUALITY") }.forEach { sent += it }
            if (sent.size >= 2) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        assertEquals(listOf("SET_MAX_LIVE_QUALITY", "UPDATE_QUALITY"), sent.map { it.action })
        assertEquals(SoundQuality.HIGH.id, sent[0].getIntExtra("set-max-live-quality", -1))
        assertEquals(SoundQuality.LOW.id, sent[1].getIntExtra("update-quality", -1))
        assertEquals(setOf("se.sr.player.AudioService"), sent.map { it.component!!.className }.toSet())
    }

    /**
     * With "Låg" for on-demand, an episode played from its page plays its "-lo" file,
     * which the stand-in serves, and its time moves.
     */
    @Test
    @Config(shadows = [SessionRelay.Manager::class, SessionRelay.Controller::class])
    fun anEpisodeAtLowQualityPlaysFromTheStandIn() {
        device.online()
        val settings = device.host()
        device.show(SoundQualityFragment(), settings)
        device.idleUntil { runCatching { tap(settings.window.decorView, app.getString(R.string.low), 1) }.isSuccess }

        val page = device.host()
        device.show(EpisodePageFragment.newInstance(EpisodeIdentifier.EpisodeType.OnDemandType(305)), page)
        device.idleUntil { runCatching { tap(page.window.decorView, "Spela Hur långt är ett ljusår?") }.isSuccess }
        val session = MediaControllerCompat(app, device.service(AudioService::class.java).sessionToken!!)
        val playing = { session.metadata?.description?.mediaId to (session.playbackState?.position ?: 0L).coerceAtMost(3_000) }
        device.idleUntil { playing() == "ONDEMAND/305/3051" to 3_000L }
        assertEquals("ONDEMAND/305/3051" to 3_000L, playing())
        SessionRelay.pausePlayback(app)
    }
}
