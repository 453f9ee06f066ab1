/*
 * Converts between the DbChannel database entity and the Channel model, mapping the channel type
 * enums one to one and copying the other fields. The audio source is stored only as its URI;
 * reading it back wraps that URI in a LIVE AudioSource with null and zero for the other arguments,
 * so any other AudioSource data is lost on a round trip.
 */
package se.sr.repo.stores.channels

import se.sr.player.models.AudioSource
import se.sr.repo.models.channels.Channel
import se.sr.repo.room.models.DbChannel
import se.sr.repo.room.models.DbChannel.DbChannelType

fun DbChannel.toChannel(): Channel {
    return Channel(
        id = id,
        name = name,
        type = when (type) {
            // This when is used as an expression over an enum and has no else, so a new
            // DbChannelType value will not compile until it gets a branch here.
            DbChannelType.NONE -> Channel.Type.NONE
            DbChannelType.NATIONAL -> Channel.Type.NATIONAL
            DbChannelType.LOCAL -> Channel.Type.LOCAL
            DbChannelType.MINORITY -> Channel.Type.MINORITY
            DbChannelType.WEB -> Channel.Type.WEB
            DbChannelType.EXTRA -> Channel.Type.EXTRA
        },
        color = color,
        image = image,
        info = info,
        url = url,
        audioSource = AudioSource(audioSource, null, 0, 0, AudioSource.Type.LIVE),
        statKey = statKey,
        isContinuous = isContinuous
    )
}

fun Channel.toDbChannel(): DbChannel {
    return DbChannel(
        id = id,
        name = name,
        type = when (type) {
            // Likewise exhaustive over Channel.Type, so both directions must be updated together
            // when a type is added.
            Channel.Type.NONE -> DbChannelType.NONE
            Channel.Type.NATIONAL -> DbChannelType.NATIONAL
            Channel.Type.LOCAL -> DbChannelType.LOCAL
            Channel.Type.MINORITY -> DbChannelType.MINORITY
            Channel.Type.WEB -> DbChannelType.WEB
            Channel.Type.EXTRA -> DbChannelType.EXTRA
        },
        color = color,
        image = image,
        info = info,
        url = url,
        audioSource = audioSource.uri,
        statKey = statKey,
        isContinuous = isContinuous
    )
}
