/*
 * Sends one Firebase screen-show event tagged with the Vma screen name each time trackScreen is
 * called, using the injected tracker.
 */
package se.sr.android.views.vma

import javax.inject.Inject
import se.sr.tracker.firebase.FirebaseTracker
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.Events

class VmaTracker @Inject constructor(
    private val firebaseTracker: FirebaseTracker
) {
    fun trackScreen() {
        firebaseTracker.send(Events.Screen.Show(EventParameters.ScreenName(EventParameters.ScreenName.Type.Vma)))
    }
}
