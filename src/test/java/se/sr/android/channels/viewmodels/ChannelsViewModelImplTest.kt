package se.sr.android.channels.viewmodels

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import java.net.URL
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import se.sr.android.structure.ComponentTest
import se.sr.android.start.StartWebViewContainerFragment
import se.sr.android.structure.StandInDevice
import se.sr.domain.util.Resource

/**
 * The Home tab's channel list, made by the component's view-model factory for an activity, loads the
 * stand-in's channels (hosted by a screen without the Home tab, whose shortcut art has no image for
 * the stand-in's channel ids); on the Home tab's Kanaler page, a card's "Tidigare:" names what the
 * channel played before the programme on air.
 */
@RunWith(ComponentTest.DeviceRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChannelsViewModelImplTest {

    @get:Rule
    val device = StandInDevice()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun channelsLoadIntoTheCards() {
        // The app is made now, after the stand-in is up; its network is online.
        device.online()
        val model = ViewModelProvider(device.host())[ChannelsViewModelImpl::class.java]

        device.idleUntil { model.uiState.value.channelsResource is Resource.Success }
        val state = model.uiState.value
        val loaded = state.channelsResource as? Resource.Success ?: return fail("not loaded: $state")

        // The app names its P2 channel (2562) itself. The order is the response's on the first
        // fetch and the database's on a later one, so the names are compared sorted.
        assertEquals(listOf("Kanal Ett", "Kanal Tre", "Lokal Mitt", "Lokal Storstad", "P2"), loaded.data.map { it.name }.sorted())
        // With no local channel saved, the cards show the national ones and the default P4 channel, 701.
        assertEquals(setOf(132, 2562, 164, 701), (state.topChannels + state.allChannels).map { it.id }.toSet())
    }

    @Test
    fun aCardNamesTheProgrammeBeforeTheOneOnAir() {
        device.online()
        device.show(StartWebViewContainerFragment())
        compose.onNode(hasText("Kanaler") and hasClickAction()).performClick()

        // What Kanal Ett played before, as the stand-in's right-now answer has it (across midnight too).
        val before = JSONObject(URL("${device.standIn.baseUrl()}/v2/scheduledepisodes/rightnow?channelid=132").readText())
            .getJSONObject("channel").getJSONObject("previousscheduledepisode")
        val label = "Tidigare: ${before.getString("title")} ${before.getString("subtitle")}"
        compose.waitUntil(60_000) { compose.onAllNodes(hasText(label)).fetchSemanticsNodes().isNotEmpty() }
    }
}
