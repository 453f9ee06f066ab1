package se.sr.android.programlists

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
import se.sr.android.structure.ComponentTest
import se.sr.android.structure.StandInDevice
import se.sr.domain.models.episode.Episode
import se.sr.domain.util.Resource
import se.sr.tracker.model.EventParameters

/**
 * Following a program from an episode's menu lists it on the Follow screen, with its data
 * from the API (the stand-in's program 201); removing all empties the list. Both view models come
 * from the app's component.
 */
@RunWith(ComponentTest.DeviceRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FavoriteProgramsViewModelTest {

    @get:Rule
    val device = StandInDevice()

    /** Waits for the screen to show [expected], the look-ups being answered off the main thread. */
    private fun assertShown(expected: List<String>, model: FavoriteProgramsViewModel) {
        val names = { (model.programState.value as? Resource.Success)?.data?.map { it.name } }
        device.idleUntil { names() == expected }
        assertEquals(expected, names())
    }

    @Test
    fun aFollowedProgramIsListedUntilAllAreRemoved() {
        val fragment = device.show(ColorThemeFragment())
        val models = ViewModelProvider(fragment)
        val followed = models[FavoriteProgramsViewModel::class.java]
        val menu = models[EpisodeBottomSheetViewModelImp::class.java]
        val episode = Episode(
            301, "", "", null, Episode.Image(null, Uri.parse("https://static.example/301.jpg"), null), null, 201, null, null,
            emptyList(), null, Date(0), null, null, Episode.Audios(Episode.SoundFileType.BROADCAST, emptyList()), false,
        )

        menu.init(episode, EventParameters.ScreenName.Type.Other)
        menu.onAction(BottomSheetAction.ToggleFollow)
        assertShown(listOf("Nyhetsrummet"), followed)

        followed.unfollowAllPrograms()
        assertShown(emptyList(), followed)
    }
}
