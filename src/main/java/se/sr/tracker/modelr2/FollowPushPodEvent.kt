package se.sr.tracker.modelr2

import android.os.Bundle

/**
 * Description: Tracking för när användaren väljer att pusha ny avsnitt via Inställningar
 */

data class FollowPushPodEvent(val podName: String) : TrackingEvent {
    override val name: String = "folj_pushnotis_podd"

    override fun asBundle() = Bundle().apply {
        // The pod name goes under "folj_podd"; the screen is always push settings.
        putFirebaseString("folj_podd", podName)
        putFirebaseString("skarmnamn", ScreenName.SETTINGS_PUSH_POD.value)
    }
}
