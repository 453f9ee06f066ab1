/*
 * Tracking event for unfollowing a pod's push notifications from the settings screen, reporting
 * the pod name with that fixed screen name.
 */
package se.sr.tracker.modelr2

import android.os.Bundle

data class UnFollowPushPodEvent(val podName: String) : TrackingEvent {
  override val name: String = "avfolj_pushnotis_podd"

  override fun asBundle(): Bundle {
    return Bundle().apply {
      putFirebaseString("avfolj_podd", podName)
      putFirebaseString("skarmnamn", ScreenName.SETTINGS_PUSH_POD.value)
    }
  }
}
