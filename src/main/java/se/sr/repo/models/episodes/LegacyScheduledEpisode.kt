/*
 * Scheduled-episode form of LegacyEpisode that rebuilds from a Parcel through the parent's
 * constructor and plays by handing off to its channel's stream.
 */
package se.sr.repo.models.episodes

import android.os.Parcel
import android.os.Parcelable

import se.sr.player.SoundQuality
import se.sr.player.models.AudioSource

@Deprecated("Old class")
class LegacyScheduledEpisode : LegacyEpisode, IScheduledEpisode {

    constructor(): super()

    constructor(parcel: Parcel): super(parcel)

    /**
     * Always empty for this type, whatever the episode holds.
     */
    override val statKey: String
        get() = ""

    /**
     * Ignores episode data: position and quality pass straight to the channel, which builds the
     * source.
     */
    override fun asStream(position: Long, soundQuality: SoundQuality) : AudioSource {
        return channel.asStream(position, soundQuality)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LegacyScheduledEpisode> {
            override fun createFromParcel(parcel: Parcel): LegacyScheduledEpisode {
                return LegacyScheduledEpisode(parcel)
            }

            override fun newArray(size: Int): Array<LegacyScheduledEpisode?> {
                return arrayOfNulls(size)
            }
        }
    }
}
