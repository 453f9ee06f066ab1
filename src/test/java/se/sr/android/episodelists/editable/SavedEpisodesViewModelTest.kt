package se.sr.android.episodelists.editable

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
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
import se.sr.android.structure.ComponentTest
import se.sr.domain.models.episode.Episode
import se.sr.domain.util.Resource
import se.sr.tracker.model.EventParameters
import standin.api.ApiStandInRule

/**
 * Job 35: episodes put on my list from an episode's menu show on the My list screen, with their
 * data from the API (the stand-in's episodes 301 and 305), in the order the user gives them.
 * Both view models come from the app's component.
 */
@RunWith(ComponentTest.DeviceRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SavedEpisodesViewModelTest {

    @get:Rule
    val standIn = ApiStandInRule()

    /** OkHttp picks its platform once per sandbox; the app, made lazily after this, uses the JDK's TLS. */
    @Before
    fun setUp() = Platform.resetForTests()

    private fun episode(id: Int) = Episode(
        id, "", "", null, Episode.Image(null, Uri.parse("https://static.example/$id.jpg"), null), null, 202, null, null,
        emptyList(), null, Date(0), null, null, Episode.Audios(Episode.SoundFileType.BROADCAST, emptyList()), false,
    )

    /** Waits (at most 20 s) for the screen to show [expected], the look-ups being answered off the main thread. */
    private fun assertShown(expected: List<String>, model: SavedEpisodesViewModel) {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val titles = (model.episodes.value as? Resource.Success)?.data?.map { it.title }.orEmpty()
            if (titles == expected || System.currentTimeMillis() > end) return assertEquals(expected, titles)
            Thread.sleep(20)
        }
    }

    @Test
    fun episodesPutOnMyListAreShownInTheChosenOrder() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = Intent(app, AlarmTriggeredActivity::class.java).setAction("1")
        val activity = Robolectric.buildActivity(AlarmTriggeredActivity::class.java, intent).setup().get()
        val fragment = ColorThemeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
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
