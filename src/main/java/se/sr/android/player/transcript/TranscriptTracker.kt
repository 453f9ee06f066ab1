/*
 * Reports each opening of the episode transcript screen through the injected Firebase tracker; it
 * stores no state, so every call sends one event.
 */
package se.sr.android.player.transcript

import se.sr.tracker.firebase.FirebaseTracker
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.Events

/**
 * Sends the analytics events of the transcript screen.
 */
class TranscriptTracker(
    private val firebaseTracker: FirebaseTracker
) {

    fun trackScreen() {
        firebaseTracker.send(
            Events.Screen.Show(
                EventParameters.ScreenName(EventParameters.ScreenName.Type.EpisodesTranscript)
            )
        )
    }
}
