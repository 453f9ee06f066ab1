/*
 * Models a scheduled episode with no fields of its own: it parcels only through the base Episode,
 * plays through its channel's stream and reports an empty stat key.
 */
package se.sr.repo.models.episodes

import android.os.Parcel
import android.os.Parcelable

import se.sr.player.SoundQuality
import se.sr.player.models.AudioSource

class ScheduledEpisode : Episode, IScheduledEpisode {
    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

    /**
     * The audio comes from the channel's stream for the given position and quality, not from an
     * episode file.
     */
    override fun asStream(position: Long, soundQuality: SoundQuality): AudioSource {
        return channel.asStream(position, soundQuality)
    }

    override val statKey: String
        get() = ""

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ScheduledEpisode> {
            override fun createFromParcel(parcel: Parcel) = ScheduledEpisode(parcel)

            override fun newArray(size: Int): Array<ScheduledEpisode?> = arrayOfNulls(size)
        }
    }
}
