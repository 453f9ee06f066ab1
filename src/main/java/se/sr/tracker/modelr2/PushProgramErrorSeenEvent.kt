/*
 * Tracking event for an error module shown on the push-pod settings screen; it takes no arguments,
 * so each instance sends the same two parameters.
 */
package se.sr.tracker.modelr2

import android.os.Bundle

class PushProgramErrorSeenEvent : TrackingEvent {
    override val name: String = "modul_visas"

    override fun asBundle(): Bundle {
        return Bundle().apply {
            putFirebaseString("skarmnamn", ScreenName.SETTINGS_PUSH_POD.value)
            putFirebaseString("modulnamn", ModuleName.ERROR.value)
        }
    }
}
