/*
 * Pairs a parcelable channel with its info, which defaults to ChannelInfo.EMPTY and can be
 * replaced later; id, name and type are read from the channel.
 */
package se.sr.android.channels

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import se.sr.repo.models.channels.Channel
import se.sr.repo.models.channels.ChannelInfo

/** Model for channel and channel info data */
@Parcelize
data class ChannelAndInfo(
    val channel: Channel,
    var channelInfo: ChannelInfo = ChannelInfo.EMPTY,
) : Parcelable {

    val id get() = channel.id

    val name get() = channel.name

    val type get() = channel.type
}
