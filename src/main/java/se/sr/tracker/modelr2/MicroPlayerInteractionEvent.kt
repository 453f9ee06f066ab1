/*
 * Tracking event for mini player interactions. asBundle writes each enum's fixed value string, not
 * its name, together with the sound name and the event name through putFirebaseString.
 */
package se.sr.tracker.modelr2

import android.os.Bundle

data class MicroPlayerInteractionEvent(
    val interaction: Interaction,
    val soundName: String,
    val soundType: SoundType,
    val soundUnit: SoundUnit,
) : TrackingEvent {

    override val name = "minispelaren"

    override fun asBundle(): Bundle = Bundle().apply {
        putFirebaseString("interaktion", interaction.value)
        putFirebaseString("ljudnamn", soundName)
        putFirebaseString("ljudtyp", soundType.value)
        putFirebaseString("enhet", soundUnit.value)
        putFirebaseString("ursprung", name)
    }

    /**
     * Only value reaches the bundle, so constants can be renamed without changing the tracked
     * data.
     */
    enum class Interaction(val value: String) {
        PLAY("play"),
        PAUSE("pause"),
        EXPAND_PLAYER("oppna_storspelare")
    }

    /**
     * STORY and ARTICLE both send "klipp", so the tracked data cannot tell them apart.
     */
    enum class SoundType(val value: String) {
        EPISODE("avsnitt"),
        STORY("klipp"),
        CHANNEL("direkt"),
        ARTICLE("klipp")
    }

    enum class SoundUnit(val value: String) {
        HEADPHONE("hörlurar"),
        SPEAKER("högtalare")
    }
}
