/*
 * Sends analytics for program push features. Follow, unfollow and error events go to the Firebase
 * tracker, while settings screen views go to the general event tracker. Each method sends exactly
 * one event.
 */
package se.sr.android.mypage.push

import se.sr.tracker.firebase.FirebaseTracker
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events
import se.sr.tracker.modelr2.FollowPushPodEvent
import se.sr.tracker.modelr2.PushProgramErrorSeenEvent
import se.sr.tracker.modelr2.UnFollowPushPodEvent

class PushProgramTracker(
    private val firebaseTracker: FirebaseTracker,
    private val eventTracker: EventTracker,
) {

    fun trackFollowProgramPush(programName: String) {
        firebaseTracker.send(FollowPushPodEvent(programName))
    }

    fun trackUnFollowProgramPush(programName: String) {
        firebaseTracker.send(UnFollowPushPodEvent(programName))
    }

    fun trackPushProgramError() {
        firebaseTracker.send(PushProgramErrorSeenEvent())
    }

    /**
     * The screen type is wrapped in a ScreenName parameter inside a screen-show event.
     */
    fun trackPushProgramSettingsSeen(screenName: EventParameters.ScreenName.Type) {
        eventTracker.send(Events.Screen.Show(EventParameters.ScreenName(screenName)))
    }
}
