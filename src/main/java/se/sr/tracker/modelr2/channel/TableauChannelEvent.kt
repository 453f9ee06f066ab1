/*
 * Tracking event named tablaklick. Its bundle uses the same kanalnamn, kanal_id and skarmnamn keys
 * as PlayChannelEvent but sends no module name.
 */
package se.sr.tracker.modelr2.channel

import android.os.Bundle

import se.sr.tracker.modelr2.ScreenName
import se.sr.tracker.modelr2.TrackingEvent
import se.sr.tracker.modelr2.putFirebaseString

data class TableauChannelEvent(
    val channelName: String,
    val channelId: Int,
    val screenName: ScreenName
) : TrackingEvent {
    override val name = "tablaklick"

    override fun asBundle(): Bundle {
        val bundle = Bundle()
        putFirebaseString(bundle, "kanalnamn", channelName)
        bundle.putInt("kanal_id", channelId)
        putFirebaseString(bundle, "skarmnamn", screenName.value)
        return bundle
    }
}
