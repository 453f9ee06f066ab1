/*
 * Parcelable snapshot of a channel with its current and next scheduled episodes. Only the three
 * private constructor fields are written to the parcel. The public id and episode properties are
 * derived from those fields whenever an instance is built, including after unparcelling.
 */
package se.sr.repo.models.channels

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import se.sr.repo.models.episodes.IScheduledEpisode
import se.sr.repo.models.episodes.LegacyScheduledEpisode

@Parcelize
data class ChannelInfo(
    private val _channel: Channel,
    private val _current: LegacyScheduledEpisode?,
    private val _next: LegacyScheduledEpisode?,
) : Parcelable {

    /**
     * Not parcelled, but recomputed from _channel because the initializer runs on every
     * construction.
     */
    @IgnoredOnParcel
    val channelId: Int = _channel.id

    @IgnoredOnParcel
    val current: IScheduledEpisode? = _current

    @IgnoredOnParcel
    val next: IScheduledEpisode? = _next

    // Episodes are compared by their program id only.
    override fun equals(other: Any?): Boolean {
        // Two instances are equal when their channels are equal and the program ids match. For
        // example, current episodes whose programs both have id 5 match, and a null episode or
        // program on both sides also matches.
        return when {
            other !is ChannelInfo -> false
            other === this -> true
            other._channel != _channel -> false
            other._current?.program?.id != _current?.program?.id -> false
            other._next?.program?.id != _next?.program?.id -> false
            else -> true
        }
    }

    companion object {

        /**
         * Shared empty value with Channel.EMPTY and no episodes.
         */
        val EMPTY = ChannelInfo(
            _channel = Channel.EMPTY,
            _current = null,
            _next = null,
        )
    }
}
