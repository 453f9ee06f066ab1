package se.sr.android.programlists

import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events

/**
 * Sends the analytics events of the followed programs list to the shared event tracker.
 */
class FavoriteProgramsTracker(
    private val eventTracker: EventTracker
) {

    fun trackScreen() {
        eventTracker.send(
            Events.Screen.Show(
                EventParameters.ScreenName(EventParameters.ScreenName.Type.FavoritesPrograms)
            )
        )
    }
}
