/*
 * An Episode whose playback stream, continuity flag, metadata and stat key all come from its
 * channel instead of its own fields. It can be built empty, from an on-demand or scheduled episode
 * through the Episode copy constructor, or from a Parcel. EMPTY and CREATOR are exposed as Java
 * static fields.
 */
package se.sr.repo.models.episodes

import android.os.Parcel
import android.os.Parcelable
import se.sr.player.SoundQuality
import se.sr.player.models.AudioSource
import se.sr.player.models.MetaData

class ContinuousEpisode : Episode {

    /**
     * Starts from the inherited isExtra value and can be changed later through setIsExtra.
     */
    override var isExtra = super.isExtra

    companion object {
        @JvmField
        val EMPTY = ContinuousEpisode()

        @JvmField
        val CREATOR = object : Parcelable.Creator<ContinuousEpisode> {
            override fun newArray(size: Int) = arrayOfNulls<ContinuousEpisode>(size)
            override fun createFromParcel(source: Parcel) = ContinuousEpisode(source)
        }
    }

    constructor() : super()

    /**
     * Because channel falls back to program.channel when unset, the stream may come from the
     * program's channel.
     */
    override fun asStream(position: Long, soundQuality: SoundQuality): AudioSource = channel.asStream(position, soundQuality)

    override val isContinuous: Boolean get() = channel.isContinuous

    fun setIsExtra(isExtra: Boolean) {
        this.isExtra = isExtra
    }

    override val metadata: MetaData get() = channel.metadata

    override val statKey: String get() = channel.statKey

    constructor(other: OnDemandEpisode) : super(other)

    constructor(other: ScheduledEpisode) : super(other)

    constructor(parcel: Parcel) : super(parcel)
}
