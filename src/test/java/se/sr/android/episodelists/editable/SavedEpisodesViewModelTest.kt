package se.sr.android.episodelists.editable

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
 * Episodes put on my list from an episode's menu show on the My list screen, with their
 * data from the API (the stand-in's episodes 301 and 305), in the order the user gives them.
 * Both view models come from the app's component.
 */
@RunWith(ComponentTest.DeviceRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SavedEpisodesViewModelTest {

    @get:Rule
    val device = StandInDevice()

    private fun episode(id: Int) = Episode(
        id, "", "", null, Episode.Image(null, Uri.parse("https://static.example/$id.jpg"), null), null, 202, null, null,
        emptyList(), null, Date(0), null, null, Episode.Audios(Episode.SoundFileType.BROADCAST, emptyList()), false,
    )

    /** Waits for the screen to show [expected], the look-ups being answered off the main thread. */
    private fun assertShown(expected: List<String>, model: SavedEpisodesViewModel) {
        val titles = { (model.episodes.value as? Resource.Success)?.data?.map { it.title }.orEmpty() }
        device.idleUntil { titles() == expected }
        assertEquals(expected, titles())
    }

    @Test
    fun episodesPutOnMyListAreShownInTheChosenOrder() {
        val fragment = device.show(ColorThemeFragment())
        val models = ViewModelProvider(fragment)
        val myList = models[SavedEpisodesViewModel::class.java]
        val menu = models[EpisodeBottomSheetViewModelImp::class.java]

        val first = "Morgonens nyheter"
        val second = "Hur långt är ett ljusår?"
        menu.init(episode(301), EventParameters.ScreenName.Type.Other)
        menu.onAction(BottomSheetAction.ToggleMyList)
        assertShown(listOf(first), myList)
        menu.init(episode(305), EventParameters.ScreenName.Type.Other)
        menu.onAction(BottomSheetAction.ToggleMyList)
        assertShown(listOf(first, second), myList)

        myList.reorderList(0, 1)
        assertShown(listOf(second, first), myList)
        myList.deleteFromMyList(listOf(305))
        assertShown(listOf(first), myList)
    }
}
