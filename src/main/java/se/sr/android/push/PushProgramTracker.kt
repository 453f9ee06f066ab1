/*
 * Sends follow and unfollow events for a program through the Firebase tracker, one event type for
 * each action, each carrying only the program name.
 */
package se.sr.android.push

import se.sr.tracker.firebase.FirebaseTracker
import se.sr.tracker.modelr2.FollowPushPodProgramPageEvent
import se.sr.tracker.modelr2.UnfollowPushPodProgramPageEvent

class PushProgramTracker(private val firebaseTracker: FirebaseTracker) {
    fun follow(programName: String) {
        firebaseTracker.send(
            FollowPushPodProgramPageEvent(
                programName
            )
        )
    }

    /**
     * Mirrors follow with the unfollow event type.
     */
    fun unfollow(programName: String) {
        firebaseTracker.send(
            UnfollowPushPodProgramPageEvent(
                programName
            )
        )
    }
}
