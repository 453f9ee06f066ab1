/*
 * Checks that each of the two program-list trackers sends exactly one screen-show event under its
 * own screen type. A recording EventTracker keeps only the Events it receives, so the assertion
 * compares the full sequence both trackers sent.
 */
package se.sr.android.programlists

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events
import se.sr.tracker.modelr2.TrackingEvent

/**
 * The followed and popular program lists report their screens under their own names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProgramListTrackersTest {

    /**
     * Only the Events overload records anything. Calls to the string and TrackingEvent overloads
     * are dropped, so they never reach the assertion.
     */
    private class Sent : EventTracker {
        val events = mutableListOf<Events>()
        override fun send(eventName: String, parametersJson: String) = Unit
        override fun send(event: Events) {
            events += event
        }
        override fun send(event: TrackingEvent) = Unit
    }

    @Test
    fun eachListTracksItsScreen() {
        val sent = Sent()

        FavoriteProgramsTracker(sent).trackScreen()
        PopularProgramsTracker(sent).trackScreen()

        // The order matters: the favorites tracker runs first, so its event must come first. Any
        // extra event would also make the lists differ.
        assertEquals(
            listOf(
                Events.Screen.Show(EventParameters.ScreenName(EventParameters.ScreenName.Type.FavoritesPrograms)),
                Events.Screen.Show(EventParameters.ScreenName(EventParameters.ScreenName.Type.ProgramsPopular)),
            ),
            sent.events,
        )
    }
}
