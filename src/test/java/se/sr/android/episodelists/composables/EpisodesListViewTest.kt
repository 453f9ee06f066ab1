/*
 * Composes EpisodesListView in the host activity, inside StilTheme, with an empty episode list and
 * one menu action. It finds the title bar's menu button by its localized label and taps it. It
 * then waits until the action's label can be read in any of the app's windows. Both waits go
 * through device.idleUntil, which retries the condition it is given.
 */
package se.sr.android.episodelists.composables

import android.view.WindowManagerGlobal
import androidx.activity.compose.setContent
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import se.sr.android.R
import se.sr.android.structure.ComponentTest
import se.sr.android.structure.StandInDevice
import se.sr.android.structure.composeNodes
import se.sr.android.structure.reads
import se.sr.android.structure.tap
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.menu.ButtonMenuAction
import se.sr.domain.util.Resource
import se.sr.tracker.model.EventParameters

/** An episode list given menu actions offers them: its title bar's menu button opens the actions sheet. */
@RunWith(ComponentTest.DeviceRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON)
class EpisodesListViewTest {

    @get:Rule
    val device = StandInDevice()

    @Test
    fun theMenuButtonOpensTheActions() {
        val app = device.online()
        val host = device.host()
        host.setContent {
            StilTheme {
                // The list is an empty success, so no episode rows are composed and the menu label
                // found below belongs to the title bar.
                EpisodesListView(
                    title = "Nya avsnitt", episodes = MutableStateFlow(Resource.Success(emptyList())),
                    currentSegmentID = -1, isPlaying = false, onBackPressed = {}, onEpisodeClicked = {},
                    onPlayClicked = { _, _, _ -> }, onShareEpisode = {},
                    screen = EventParameters.ScreenName.Type.FavoritesNewEpisodes,
                    buttonMenuActions = listOf(ButtonMenuAction("Dela listan") {}), emptyViewInformation = "Tomt",
                )
            }
        }
        // The label comes from R.string.menu, read through the app returned by online().
        val menu = app.getString(R.string.menu)
        // runCatching turns a tap that throws into false, so idleUntil tries the tap again until
        // it succeeds.
        assertTrue(device.idleUntil { runCatching { tap(host.window.decorView, menu) }.isSuccess })
        // The sheet is a window beside the screen's.
        val texts = { WindowManagerGlobal.getInstance().windowViews.flatMap(::composeNodes).flatMap { it.reads } }
        // texts re-reads every window on each try, so a sheet window added after the tap is found.
        assertTrue(device.idleUntil { "Dela listan" in texts() })
    }
}
