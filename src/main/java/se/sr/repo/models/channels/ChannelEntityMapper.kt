package se.sr.repo.models.channels

import android.graphics.Color
import android.net.Uri

import se.sr.android.models.channel.Channel

/**
 * Maps a v2 channel entity to the channel model. A color that does not parse gives a null color,
 * an unknown channel type a null type.
 */
fun ChannelEntity.toModel(): Channel {
    val colorInt = try {
        Color.parseColor("#$color")
    } catch (e: IllegalArgumentException) {
        null
    }
    return Channel(
        id = id,
        name = name,
        color = colorInt,
        info = tagline,
        type = channeltype.toModelType(),
        statKey = liveaudio.statkey,
        soundUrl = Uri.parse(liveaudio.url),
        channelPageUrl = Uri.parse(siteurl),
        imageUrl = (imagetemplate ?: image)?.let { Uri.parse(it) }
    )
}

private fun String.toModelType(): Channel.Type? = when (this) {
    "Rikskanal" -> Channel.Type.NATIONAL
    "Lokal kanal" -> Channel.Type.LOCAL
    "Minoritet och språk" -> Channel.Type.MINORITY
    "Extrakanaler" -> Channel.Type.EXTRA
    "Fler kanaler" -> Channel.Type.OTHER
    else -> null
}
