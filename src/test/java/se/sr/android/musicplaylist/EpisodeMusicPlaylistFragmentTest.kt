/*
 * Drives an episode's menu from init to its music action. A hand-built episode 306 goes into
 * EpisodeBottomSheetViewModelImp, and the test waits for hasMusic. It then catches the
 * FragmentRequest the action posts, builds the page from it, places it in the host and waits for
 * MusicPlaylistViewModel to reach Success. The songs are compared sorted, so the order the
 * playlist keeps does not matter.
 */
package se.sr.android.musicplaylist

import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import se.sr.android.episodelists.episodebottomsheet.BottomSheetAction
import se.sr.android.episodelists.episodebottomsheet.EpisodeBottomSheetViewModelImp
import se.sr.android.mypage.colortheme.ColorThemeFragment
import se.sr.android.musicplaylist.MusicPlaylistViewModel.PlaylistViewState
import se.sr.android.structure.ComponentTest
import se.sr.android.structure.StandInDevice
import se.sr.core.Messaging
import se.sr.core.messages.Navigation
import se.sr.domain.models.episode.Episode
import se.sr.tracker.model.EventParameters

/**
 * An episode's menu offers its music when the stand-in has songs for it (episode 306,
 * songs 1, 3 and 5); its "music" action opens the episode's playlist page, which loads those
 * songs. The menu's view model and the page come from the app's component.
 */
@RunWith(ComponentTest.DeviceRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON)
class EpisodeMusicPlaylistFragmentTest {

    @get:Rule
    val device = StandInDevice()

    @Test
    fun theMenuOpensTheSongsOfTheEpisode() {
        device.online()
        val host = device.host()
        // ColorThemeFragment only serves as a fragment to take the menu's view model from.
        val screen = device.show(ColorThemeFragment(), host)
        val menu = ViewModelProvider(screen)[EpisodeBottomSheetViewModelImp::class.java]
        // Only the id, 306, ties this episode to its songs here; most other fields are empty, null
        // or zero.
        val episode = Episode(
            306, "", "", null, Episode.Image(null, Uri.parse("https://static.example/306.jpg"), null), null, 203, null, null,
            emptyList(), null, Date(0), null, null, Episode.Audios(Episode.SoundFileType.BROADCAST, emptyList()), false,
        )

        menu.init(episode, EventParameters.ScreenName.Type.Other)
        // The music check finishes later than init, so the test idles until hasMusic turns true.
        // The assertion below fails if it never does.
        device.idleUntil { menu.hasMusic.value }
        assertEquals(true, menu.hasMusic.value)

        // Listening starts before the action so that its request is recorded, and single() fails
        // unless exactly one is posted.
        val requests = Messaging.listenFor<Navigation.FragmentRequest>().test()
        menu.onAction(BottomSheetAction.ShowMusic)
        // The cast fails if the action asks for any page other than EpisodeMusicPlaylistFragment.
        val page = requests.values().single().creator() as EpisodeMusicPlaylistFragment
        // commitNow attaches the page at once, so its view model can be taken from it on the next
        // line.
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, page).commitNow()
        val playlist = ViewModelProvider(page)[MusicPlaylistViewModel::class.java]
        device.idleUntil { playlist.state.value is PlaylistViewState.Success }
        // orEmpty gives an empty list when the state is not Success, and the assertion then fails
        // on it.
        val songs = (playlist.state.value as? PlaylistViewState.Success)?.playlist.orEmpty()
        assertEquals(
            listOf("Sång om morgonen", "Stilla natt över sjön", "Vinterljus").sorted(),
            songs.map { it.description }.sorted(),
        )
    }
}
