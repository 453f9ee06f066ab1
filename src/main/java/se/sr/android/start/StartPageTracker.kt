/*
 * Sends one Firebase screen-view event for the start page each time trackScreen is called, tagged
 * with the Home screen name.
 */
package se.sr.android.start

import se.sr.tracker.firebase.FirebaseTracker
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.Events

class StartPageTracker(private val firebaseTracker: FirebaseTracker) {
    fun trackScreen() {
        firebaseTracker.send(
            Events.Screen.Show(EventParameters.ScreenName(EventParameters.ScreenName.Type.Home)),
        )
    }
}
