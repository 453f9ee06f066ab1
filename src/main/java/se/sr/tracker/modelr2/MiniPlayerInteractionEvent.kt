/*
 * Describes one mini player interaction. asBundle turns the interaction, sound name, sound type
 * and output unit into their Swedish label strings and writes each under a fixed key.
 */
package se.sr.tracker.modelr2

import android.os.Bundle

data class MiniPlayerInteractionEvent(
    val interaction: Interaction,
    val soundName: String,
    val soundType: SoundType,
    val soundUnit: SoundUnit
) : TrackingEvent {

    override val name: String = "minispelaren"

    enum class Interaction(val value: String) {
        PLAY("play"),
        PAUSE("pause"),
        EXPAND_PLAYER("oppna_storspelare")
    }

    enum class SoundType(val value: String) {
        EPISODE("avsnitt"),
        STORY("klipp"),
        CHANNEL("direkt"),
        /**
         * ARTICLE sends the same "klipp" label as STORY, so the bundle does not tell the two
         * apart.
         */
        ARTICLE("klipp")
    }

    enum class SoundUnit(val value: String) {
        HEADPHONE("hörlurar"),
        SPEAKER("högtalare")
    }

    override fun asBundle() =
        Bundle().apply {
            putFirebaseString("interaktion", interaction.value)
            putFirebaseString("ljudnamn", soundName)
            putFirebaseString("ljudtyp", soundType.value)
            putFirebaseString("enhet", soundUnit.value)
            // The origin is the event's own name, so this value is always "minispelaren".
            putFirebaseString("ursprung", name)
        }
}
