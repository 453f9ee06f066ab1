package se.sr.android.programlists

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
 * Job 33: following a program from an episode's menu lists it on the Follow screen, with its data
 * from the API (the stand-in's program 201); removing all empties the list. Both view models come
 * from the app's component.
 */
@RunWith(ComponentTest.DeviceRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FavoriteProgramsViewModelTest {

    @get:Rule
    val standIn = ApiStandInRule()

    /** OkHttp picks its platform once per sandbox; the app, made lazily after this, uses the JDK's TLS. */
    @Before
    fun setUp() = Platform.resetForTests()

    /** Waits (at most 20 s) for the screen to show [expected], the look-ups being answered off the main thread. */
    private fun assertShown(expected: List<String>, model: FavoriteProgramsViewModel) {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val names = (model.programState.value as? Resource.Success)?.data?.map { it.name }
            if (names == expected || System.currentTimeMillis() > end) return assertEquals(expected, names)
            Thread.sleep(20)
        }
    }

    @Test
    fun aFollowedProgramIsListedUntilAllAreRemoved() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = Intent(app, AlarmTriggeredActivity::class.java).setAction("1")
        val activity = Robolectric.buildActivity(AlarmTriggeredActivity::class.java, intent).setup().get()
        val fragment = ColorThemeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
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
