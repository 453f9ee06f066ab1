/*
 * Converts a domain channel into the repo's legacy Channel model by copying its fields, turning
 * URLs into strings and mapping the type enum. The result can be handed to code that still expects
 * the legacy model.
 */
package se.sr.repo.models.channels

import android.graphics.Color
import se.sr.domain.models.channel.Channel
import se.sr.player.models.AudioSource

fun Channel.toLegacyChannel(): se.sr.repo.models.channels.Channel {
    // A missing color falls back to white. The sound URL is wrapped in a LIVE AudioSource.
    return se.sr.repo.models.channels.Channel(
        id = id,
        name = name,
        type = type.toLegacyType(),
        color = color ?: Color.WHITE,
        image = imageUrl.toString(),
        info = info,
        url = channelPageUrl.toString(),
        audioSource = AudioSource(soundUrl.toString(), null, 0L, 0L, AudioSource.Type.LIVE),
        statKey = statKey,
    )
}

fun Channel.Type?.toLegacyType(): se.sr.repo.models.channels.Channel.Type {
    return when (this) {
        Channel.Type.NATIONAL -> se.sr.repo.models.channels.Channel.Type.NATIONAL
        Channel.Type.LOCAL -> se.sr.repo.models.channels.Channel.Type.LOCAL
        Channel.Type.MINORITY -> se.sr.repo.models.channels.Channel.Type.MINORITY
        Channel.Type.EXTRA -> se.sr.repo.models.channels.Channel.Type.EXTRA
        // OTHER becomes WEB. A null receiver, or any value not listed here, maps to NONE.
        Channel.Type.OTHER -> se.sr.repo.models.channels.Channel.Type.WEB
        else -> se.sr.repo.models.channels.Channel.Type.NONE
    }
}
