package se.sr.android.programlists

import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events

/**
 * Sends the analytics events of the popular programs list to the shared event tracker.
 */
class PopularProgramsTracker(
    private val eventTracker: EventTracker
) {

    fun trackScreen() {
        eventTracker.send(
            Events.Screen.Show(
                EventParameters.ScreenName(EventParameters.ScreenName.Type.ProgramsPopular)
            )
        )
    }
}
