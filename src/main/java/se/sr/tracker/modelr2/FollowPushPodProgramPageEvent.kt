/*
 * Records turning on notifications for a pod from its program page, as the "aktivera_notiser"
 * event.
 */
package se.sr.tracker.modelr2

import android.os.Bundle

/**
 * Description: Notiser från programsiduntoning -> BottomSheet -> Aktivera notiser via BE
 */

data class FollowPushPodProgramPageEvent(val podName: String) : TrackingEvent {
    override val name: String = "aktivera_notiser"

    override fun asBundle() = Bundle().apply {
        putFirebaseString("skarmnamn", ScreenName.PROGRAM_PAGE.value)
        // The same podName fills both "programnamn" and "folj_podd", so these two keys always
        // carry the same value.
        putFirebaseString("programnamn", podName)
        putFirebaseString("folj_podd", podName)
    }
}
