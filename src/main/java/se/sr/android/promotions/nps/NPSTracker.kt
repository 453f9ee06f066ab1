/*
 * Builds NPS analytics events and sends them through FirebaseTracker: one carrying the user's
 * score and one marking the dialog as seen.
 */
package se.sr.android.promotions.nps

import se.sr.core.FirebaseRemoteConfig
import se.sr.tracker.firebase.FirebaseTracker
import se.sr.tracker.modelr2.NPSEvent
import se.sr.tracker.modelr2.NPSModuleSeenEvent

class NPSTracker(
    private val firebaseTracker: FirebaseTracker,
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
) {

    fun send(score: Int) {
        // The remote config NPSVersion is read at send time, so each score event carries the
        // version current when it is sent.
        val event = NPSEvent(firebaseRemoteConfig.NPSVersion, score)
        firebaseTracker.send(event = event)
    }

    fun trackNPSDialogSeen() {
        val event = NPSModuleSeenEvent(
            origin = ORIGIN,
            module = NPSModuleSeenEvent.Module.NPS,
        )
        firebaseTracker.send(event)
    }

    companion object {
        /**
         * Origin attached to every dialog-seen event.
         */
        const val ORIGIN = "nps"
    }
}
