/*
 * Tracking event named p4_kanal_dropdown. Its bundle holds currentP4ChannelName under kanalnamn
 * and the screen's value under skarmnamn, both written through putFirebaseString.
 */
package se.sr.tracker.modelr2.channel

import android.os.Bundle

import se.sr.tracker.modelr2.ScreenName
import se.sr.tracker.modelr2.TrackingEvent
import se.sr.tracker.modelr2.putFirebaseString

data class SelectP4ChannelEvent(
    val currentP4ChannelName: String,
    val screenName: ScreenName
) : TrackingEvent {
    override val name = "p4_kanal_dropdown"

    override fun asBundle(): Bundle {
        val bundle = Bundle()
        putFirebaseString(bundle, "kanalnamn", currentP4ChannelName)
        putFirebaseString(bundle, "skarmnamn", screenName.value)
        return bundle
    }
}
