/*
 * Tracking event named modul_valj_kanal. Its bundle holds the channel name and id, the module's
 * string value and the screen's value; the three strings are written through putFirebaseString.
 */
package se.sr.tracker.modelr2.channel

import android.os.Bundle

import se.sr.tracker.modelr2.ScreenName
import se.sr.tracker.modelr2.TrackingEvent
import se.sr.tracker.modelr2.putFirebaseString

data class PlayChannelEvent(
    val channelName: String,
    val channelId: Int,
    val module: Module,
    val screenName: ScreenName
) : TrackingEvent {
    override val name = "modul_valj_kanal"

    /**
     * The bundle gets the value string, such as kanalkort, not the enum constant's name.
     */
    enum class Module(val value: String) {
        CARD("kanalkort"),
        SHORTCUT("kanalgenvagar")
    }

    override fun asBundle(): Bundle {
        val bundle = Bundle()
        putFirebaseString(bundle, "kanalnamn", channelName)
        bundle.putInt("kanal_id", channelId)
        putFirebaseString(bundle, "modulnamn", module.value)
        putFirebaseString(bundle, "skarmnamn", screenName.value)
        return bundle
    }
}
