/*
 * Tracking event for turning off a pod's notifications on the program page; the pod name is sent
 * under two keys, as program name and as unfollowed pod.
 */
package se.sr.tracker.modelr2

import android.os.Bundle

data class UnfollowPushPodProgramPageEvent(val podName: String) : TrackingEvent {
  override val name = "avaktivera_notiser"

  override fun asBundle(): Bundle {
    return Bundle().apply {
      putFirebaseString("skarmnamn", ScreenName.PROGRAM_PAGE.value)
      putFirebaseString("programnamn", podName)
      putFirebaseString("avfolj_podd", podName)
    }
  }
}
