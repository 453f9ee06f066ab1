package se.sr.android.musicplaylist

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import java.util.Date
import okhttp3.internal.platform.Platform
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import se.sr.android.alarm.triggered.AlarmTriggeredActivity
import se.sr.android.episodelists.episodebottomsheet.BottomSheetAction
import se.sr.android.episodelists.episodebottomsheet.EpisodeBottomSheetViewModelImp
import se.sr.android.mypage.colortheme.ColorThemeFragment
import se.sr.android.musicplaylist.MusicPlaylistViewModel.PlaylistViewState
import se.sr.android.structure.ComponentTest
import se.sr.core.Messaging
import se.sr.core.messages.Navigation
import se.sr.domain.models.episode.Episode
import se.sr.tracker.model.EventParameters
import standin.api.ApiStandInRule

/**
 * Job 27: an episode's menu offers its music when the stand-in has songs for it (episode 306,
 * songs 1, 3 and 5); its "music" action opens the episode's playlist page, which loads those
 * songs. The menu's view model and the page come from the app's component.
 */
@RunWith(ComponentTest.DeviceRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON)
class EpisodeMusicPlaylistFragmentTest {

    @get:Rule
    val standIn = ApiStandInRule()

    /** OkHttp picks its platform once per sandbox; the app, made lazily after this, uses the JDK's TLS. */
    @Before
    fun setUp() = Platform.resetForTests()

    /** Runs the main looper for at most 20 s until [done]. */
    private fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    @Test
    fun theMenuOpensTheSongsOfTheEpisode() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            NetworkCapabilities.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
        )
        val intent = Intent(app, AlarmTriggeredActivity::class.java).setAction("1")
        val host = Robolectric.buildActivity(AlarmTriggeredActivity::class.java, intent).setup().get()
        val screen = ColorThemeFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val menu = ViewModelProvider(screen)[EpisodeBottomSheetViewModelImp::class.java]
        val episode = Episode(
            306, "", "", null, Episode.Image(null, Uri.parse("https://static.example/306.jpg"), null), null, 203, null, null,
            emptyList(), null, Date(0), null, null, Episode.Audios(Episode.SoundFileType.BROADCAST, emptyList()), false,
        )

        menu.init(episode, EventParameters.ScreenName.Type.Other)
        runUntil { menu.hasMusic.value }
        assertEquals(true, menu.hasMusic.value)

        val requests = Messaging.listenFor<Navigation.FragmentRequest>().test()
        menu.onAction(BottomSheetAction.ShowMusic)
        val page = requests.values().single().creator() as EpisodeMusicPlaylistFragment
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, page).commitNow()
        val playlist = ViewModelProvider(page)[MusicPlaylistViewModel::class.java]
        runUntil { playlist.state.value is PlaylistViewState.Success }
        val songs = (playlist.state.value as? PlaylistViewState.Success)?.playlist.orEmpty()
        assertEquals(
            listOf("Sång om morgonen", "Stilla natt över sjön", "Vinterljus").sorted(),
            songs.map { it.description }.sorted(),
        )
    }
}
