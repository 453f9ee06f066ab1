/*
 * Tracking event named visa_alla_p4_kanaler whose bundle carries only the screen's value under
 * skarmnamn, so equal screen names give equal bundles.
 */
package se.sr.tracker.modelr2.channel

import android.os.Bundle

import se.sr.tracker.modelr2.ScreenName
import se.sr.tracker.modelr2.TrackingEvent
import se.sr.tracker.modelr2.putFirebaseString

data class ShowAllP4ChannelEvent(
    val screenName: ScreenName
) : TrackingEvent {
    override val name = "visa_alla_p4_kanaler"

    override fun asBundle(): Bundle {
        val bundle = Bundle()
        putFirebaseString(bundle, "skarmnamn", screenName.value)
        return bundle
    }
}
