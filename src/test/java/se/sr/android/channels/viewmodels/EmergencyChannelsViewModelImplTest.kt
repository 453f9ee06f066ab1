/*
 * Checks the emergency channel lists in two ways. First it reads them straight from the view model
 * in an activity built by Robolectric. Then it goes through the Home tab's Kanaler page with a
 * remote-config switch turned on. The second test taps P1 and waits on the host's player view
 * model until channel 132 plays. Teardown undoes the playback and the developer values, so neither
 * carries over to the next test.
 */
package se.sr.android.channels.viewmodels

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher.Companion.keyIsDefined
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import se.sr.android.alarm.triggered.AlarmTriggeredActivity
import se.sr.android.common.FollowPlayerStatusViewModelImp
import se.sr.android.start.StartWebViewContainerFragment
import se.sr.android.structure.ComponentTest
import se.sr.android.structure.SRApplication
import se.sr.android.structure.StandInDevice
import standin.media.SessionRelay

/**
 * The emergency channel list, made by the app's component, names each fixed channel with
 * its own title, and the national ones with their description (the resources module reads the
 * strings by id, in the order of the bundle's parameters). With the remote switch on, the Home
 * tab's Kanaler page lists them, and a tap plays the channel's fixed stream (from the stand-in).
 */
@RunWith(ComponentTest.DeviceRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON)
class EmergencyChannelsViewModelImplTest {

    /**
     * The compose rule below has order 1, so it sits inside this rule, which has the default
     * order. The device is therefore set up first and torn down last.
     */
    @get:Rule
    val device = StandInDevice()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        // Stops any stream the tap test started before the next test runs.
        SessionRelay.pausePlayback(ApplicationProvider.getApplicationContext())
        // Removes the remote switch set by the second test.
        ApplicationProvider.getApplicationContext<SRApplication>().firebaseRemoteConfig.clearDeveloperValues()
    }

    @Test
    fun eachChannelHasItsOwnTitle() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The activity is built directly from an explicit intent whose action is "1".
        val intent = Intent(app, AlarmTriggeredActivity::class.java).setAction("1")
        val host = Robolectric.buildActivity(AlarmTriggeredActivity::class.java, intent).setup().get()
        val model = ViewModelProvider(host)[EmergencyChannelsViewModelImpl::class.java]

        // The national channels come in the order P1, P2, P3. Each one carries both a title and a
        // description.
        assertEquals(
            listOf(
                Triple(132, "P1", "Samhälle, kultur och nyheter"),
                Triple(2562, "P2", "Klassisk musik och nyheter på andra språk"),
                Triple(164, "P3", "Musik, underhållning och nyheter"),
            ),
            model.emergencyChannelsGlobal.map { Triple(it.id, it.title, it.description) },
        )
        // The expected local list is in title order, Gotland through Örebro. A change in the
        // source order therefore fails this check.
        assertEquals(
            listOf(
                205 to "P4 Gotland", 212 to "P4 Göteborg", 220 to "P4 Halland", 203 to "P4 Jönköping",
                201 to "P4 Kalmar", 214 to "P4 Kronoberg", 207 to "P4 Malmöhus", 209 to "P4 Norrbotten",
                701 to "P4 Stockholm", 218 to "P4 Uppland", 204 to "P4 Värmland", 215 to "P4 Västerbotten",
                221 to "P4 Örebro",
            ),
            model.emergencyChannelsLocal.map { it.id to it.title },
        )
        // A set holding only null shows that every local channel has no description.
        assertEquals(setOf<String?>(null), model.emergencyChannelsLocal.map { it.description }.toSet())
    }

    @Test
    @Config(shadows = [SessionRelay.Manager::class, SessionRelay.Controller::class])
    fun theKanalerPageListsThemAndATapPlaysOne() {
        val app = device.online() as SRApplication
        // The switch is set before the screen is shown, so the page reads it on first load.
        app.firebaseRemoteConfig.setDeveloperOptionsValue("show_api_status_message", "true")
        val host = device.host()
        val fragment = device.show(StartWebViewContainerFragment(), host)
        compose.onNode(hasText("Kanaler") and hasClickAction()).performClick()

        // Each channel's row, the local ones titled in capitals, is in the page's list.
        val model = ViewModelProvider(fragment)[EmergencyChannelsViewModelImpl::class.java]
        // Local titles are uppercased to match how the page shows them.
        val titles = model.emergencyChannelsGlobal.map { it.title } + model.emergencyChannelsLocal.map { it.title.uppercase() }
        // Waits up to 60 seconds for the list's first row to appear.
        compose.waitUntil(60_000) { compose.onAllNodes(hasText("P1")).fetchSemanticsNodes().isNotEmpty() }
        // The list is found as the node that has a vertical scroll range and can scroll to an
        // index.
        val list = compose.onNode(keyIsDefined(SemanticsProperties.VerticalScrollAxisRange) and hasScrollToIndexAction())
        // Scrolling to each title fails if its row is missing. Going in reverse order ends with
        // P1, the first title, so P1 is on screen for the tap below.
        titles.reversed().forEach { list.performScrollToNode(hasText(it)) }

        // A tap on P1 plays its stream.
        compose.onNode(hasText("P1") and hasClickAction()).performClick()
        // The player view model is taken from the host, the scope the tapped row is expected to
        // share.
        val player = ViewModelProvider(host)[FollowPlayerStatusViewModelImp::class.java]
        // idleUntil returns whether the condition was met, so a timeout fails the assertion.
        assertTrue(device.idleUntil { player.followLivePlayerItemId.value == 132 && player.followPlayerStateIsPlaying.value })
    }
}
