/*
 * Sends the push bottom sheet's analytics events through the Firebase tracker, each tagged with
 * the screen name. One event type records the user's answer, either accept or deny, and a separate
 * event type records that the sheet was seen.
 */
package se.sr.android.push

import se.sr.tracker.firebase.FirebaseTracker
import se.sr.tracker.modelr2.NudgePushPodBottomSheetEvent
import se.sr.tracker.modelr2.PushBottomSheetModuleSeenEvent

class PushBottomSheetTracker(private val firebaseTracker: FirebaseTracker) {
    fun clickInteractionAccept(screenName: String) {
        firebaseTracker.send(
            NudgePushPodBottomSheetEvent(
                NudgePushPodBottomSheetEvent.Module.PUSH_POD_BOTTOM_SHEET,
                screenName,
                NudgePushPodBottomSheetEvent.Answer.ACCEPT
            )
        )
    }

    /**
     * Same event type and module as the accept path, with only the answer changed to deny, so both
     * outcomes can be compared in one event.
     */
    fun clickInteractionDeny(screenName: String) {
        firebaseTracker.send(
            NudgePushPodBottomSheetEvent(
                NudgePushPodBottomSheetEvent.Module.PUSH_POD_BOTTOM_SHEET,
                screenName,
                NudgePushPodBottomSheetEvent.Answer.DENY
            )
        )
    }
    /**
     * Uses the push bottom sheet module constant, which differs from the push pod constant used by
     * the answer events.
     */
    fun trackPushDialogSeen(screenName: String) {
        firebaseTracker.send(
            PushBottomSheetModuleSeenEvent(screenName, PushBottomSheetModuleSeenEvent.Module.PUSH_BOTTOM_SHEET)
        )
    }
}
