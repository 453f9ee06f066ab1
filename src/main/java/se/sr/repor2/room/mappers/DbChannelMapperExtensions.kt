/*
 * Converts channels between the domain Channel and the Room DbChannel, storing absent values as
 * sentinels: a null color becomes -1, and a missing image or page URL becomes an empty string.
 * Private helpers map the type enums, and a round trip can change the type because WEB and NONE
 * both read back as OTHER.
 */
package se.sr.repor2.room.mappers

import android.net.Uri
import se.sr.domain.models.channel.Channel
import se.sr.repo.room.models.DbChannel

fun DbChannel.asChannel() = Channel(
    id,
    name,
    if (color == -1) null else color,
    info,
    type.asChannelType(),
    statKey,
    Uri.parse(audioSource),
    Uri.parse(url),
    Uri.parse(image),
)

private fun DbChannel.DbChannelType.asChannelType() = when (this) {
    DbChannel.DbChannelType.NATIONAL -> Channel.Type.NATIONAL
    DbChannel.DbChannelType.LOCAL -> Channel.Type.LOCAL
    DbChannel.DbChannelType.MINORITY -> Channel.Type.MINORITY
    DbChannel.DbChannelType.EXTRA -> Channel.Type.EXTRA
    // WEB and NONE both collapse to OTHER, so a channel saved as WEB reads back as OTHER and is
    // saved again as NONE.
    DbChannel.DbChannelType.WEB -> Channel.Type.OTHER
    DbChannel.DbChannelType.NONE -> Channel.Type.OTHER
}

fun Channel.asDbChannel() = DbChannel(
    id,
    name,
    type?.asDbChannelType() ?: DbChannel.DbChannelType.NONE,
    color ?: -1,
    imageUrl?.toString() ?: "",
    info,
    channelPageUrl?.toString() ?: "",
    soundUrl.toString(),
    statKey,
    true,
)

private fun Channel.Type.asDbChannelType() = when (this) {
    Channel.Type.NATIONAL -> DbChannel.DbChannelType.NATIONAL
    Channel.Type.LOCAL -> DbChannel.DbChannelType.LOCAL
    Channel.Type.MINORITY -> DbChannel.DbChannelType.MINORITY
    Channel.Type.WEB -> DbChannel.DbChannelType.WEB
    Channel.Type.EXTRA -> DbChannel.DbChannelType.EXTRA
    Channel.Type.OTHER -> DbChannel.DbChannelType.NONE
}
