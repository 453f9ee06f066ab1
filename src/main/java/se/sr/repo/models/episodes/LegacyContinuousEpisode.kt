/*
 * Models an episode that plays its channel's live stream: stream creation, metadata, stat key and
 * the continuous flag are all read from the resolved channel rather than from the episode's own
 * fields. Every other field is filled through the LegacyEpisode constructors, including the one
 * used when unparceling.
 */
package se.sr.repo.models.episodes

import android.os.Parcel
import android.os.Parcelable
import se.sr.player.SoundQuality
import se.sr.player.models.AudioSource
import se.sr.player.models.MetaData

@Deprecated("Old class")
class LegacyContinuousEpisode : LegacyEpisode {

    /**
     * Stored once at construction from the IEpisode default, so it is always false.
     */
    override val isExtra: Boolean = super.isExtra

    constructor()

    constructor(other: LegacyOnDemandEpisode) : super(other)

    constructor(other: LegacyScheduledEpisode) : super(other)

    @Suppress("UNUSED")
    constructor(parcel: Parcel) : super(parcel)

    override fun asStream(position: Long, soundQuality: SoundQuality): AudioSource = channel.asStream(position, soundQuality)

    override val metadata: MetaData
        get() = channel.metadata

    @Suppress("OVERRIDE_DEPRECATION")
    override val statKey: String get() = channel.statKey

    override val isContinuous
        @Suppress("BooleanMethodIsAlwaysInverted")
        get() = channel.isContinuous

    // A `CREATOR` that creates continuous episodes.
    companion object {
        /**
         * Shared instance built with all LegacyEpisode defaults.
         */
        val EMPTY = LegacyContinuousEpisode()

        @JvmField
        val CREATOR = object : Parcelable.Creator<LegacyContinuousEpisode> {
            override fun createFromParcel(source: Parcel): LegacyContinuousEpisode = LegacyContinuousEpisode(source)
            override fun newArray(size: Int): Array<LegacyContinuousEpisode?> = arrayOfNulls(size)
        }
    }
}
