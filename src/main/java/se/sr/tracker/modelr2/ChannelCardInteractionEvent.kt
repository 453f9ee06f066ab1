/*
 * Tracking event for taps on live channel cards. asBundle writes the channel id, the enum names of
 * the interaction source and card type, and the event name through putFirebaseString.
 */
package se.sr.tracker.modelr2

import android.os.Bundle

class ChannelCardInteractionEvent(
    val channelId: Int,
    val interactionSource: InteractionSource,
    val cardType: CardType,
) : TrackingEvent {

    override val name = "live_channel_card"

    override fun asBundle(): Bundle = Bundle().apply {
        putFirebaseString("kanalid", channelId.toString())
        // Enum constant names are sent as they are, so renaming a constant changes the tracked
        // value.
        putFirebaseString("interaktionskalla", interactionSource.name)
        putFirebaseString("korttyp", cardType.name)
        putFirebaseString("ursprung", name)
    }

    enum class CardType {
        LIST,
        HERO,
    }

    enum class InteractionSource {
        LOGO,
        PLAY_BUTTON,
        IMAGE,
        TEXT,
        TABLEAU,
    }
}
