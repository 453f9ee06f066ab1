/*
 * Playable content that can be both parcelled and serialized, and that turns itself into an
 * AudioSource for a start position and sound quality.
 */
package se.sr.repo

import android.os.Parcelable
import java.io.Serializable
import se.sr.player.SoundQuality
import se.sr.player.models.AudioSource
import se.sr.player.models.MetaData

interface IPlayable : Parcelable, Serializable {
    val metadata: MetaData
    val isContinuous: Boolean
    val statKey: String

    fun asStream(position: Long = 0, soundQuality: SoundQuality): AudioSource
}
