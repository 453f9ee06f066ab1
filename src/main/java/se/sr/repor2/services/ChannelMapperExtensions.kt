/*
 * Turns the channel list response into domain Channel objects and drops any channel without a live
 * audio URL. Each channel gets its hex color parsed and its name and type resolved. The two P2 ids
 * override what the API reports for both. The live audio stat key, page URL and image template are
 * copied across unchanged.
 */
package se.sr.repor2.services

import android.graphics.Color
import com.google.firebase.crashlytics.FirebaseCrashlytics
import se.sr.domain.models.channel.Channel
import se.sr.repor2.api.models.v2.ChannelEntity
import se.sr.repor2.api.models.v2.ChannelsResponse

fun ChannelsResponse.asChannels(): List<Channel> {
    return channels.mapNotNull { channelEntity ->
        channelEntity.asChannel()
    }
}

fun ChannelEntity.asChannel(): Channel? {
    // Prefixes # to the hex code. Any value parseColor rejects leaves the color null instead of
    // dropping the channel.
    val colorInt = try {
        Color.parseColor("#$color")
    } catch (ex: Throwable) {
        null
    }
    val audioUrlOrNull = liveaudio.url
    // A missing audio URL is logged to Crashlytics and returns null, which asChannels filters out.
    if (audioUrlOrNull == null) {
        FirebaseCrashlytics.getInstance().log("Could not serialize ChannelEntity")
        return null
    }
    return Channel(
        id = id,
        name = mapChannelName(name, id),
        color = colorInt,
        info = tagline,
        type = mapToModelTypeOrNull(channeltype, id),
        statKey = liveaudio.statkey,
        soundUrl = audioUrlOrNull,
        channelPageUrl = siteurl,
        imageUrl = imagetemplate
    )
}

private fun mapChannelName(channelName: String, channelId: Int): String {
    return when (channelId) {
        P2_ID -> "P2"
        P2_MUSIC_ID -> "P2 Språk och musik"
        else -> channelName
    }
}

/**
 * Types for the P2 ids are fixed. Other channels are typed by their Swedish label, and an unknown
 * or null label yields null.
 */
private fun mapToModelTypeOrNull(type: String?, channelId: Int): Channel.Type? {
    return when (channelId) {
        P2_MUSIC_ID -> {
            Channel.Type.MINORITY
        }
        P2_ID -> {
            Channel.Type.NATIONAL
        }
        else -> {
            when (type) {
                "Rikskanal" -> {
                    Channel.Type.NATIONAL
                }
                "Lokal kanal" -> {
                    Channel.Type.LOCAL
                }
                "Minoritet och språk" -> {
                    Channel.Type.MINORITY
                }
                "Extrakanaler" -> {
                    Channel.Type.EXTRA
                }
                "Fler kanaler" -> {
                    Channel.Type.OTHER
                }
                else -> {
                    null
                }
            }
        }
    }
}

private const val P2_MUSIC_ID = 163
private const val P2_ID = 2562

private const val TAG = "ChannelMapperExtensions"
