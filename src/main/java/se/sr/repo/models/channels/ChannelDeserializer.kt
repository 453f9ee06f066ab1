package se.sr.repo.models.channels

import android.graphics.Color

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.lang.reflect.Type

import se.sr.player.models.AudioSource
import se.sr.repo.api.deserializers.JsonDeserializerHelper
import se.sr.repo.api.deserializers.getOrElse

/**
 * Reads a v2 channel object into the legacy Channel. The live audio url becomes the channel's
 * live AudioSource; a missing or unreadable color gives white.
 */
class ChannelDeserializer : JsonDeserializer<Channel>, JsonDeserializerHelper {

    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext): Channel {
        val jsonObject = json as JsonObject

        val liveAudio: JsonObject? = jsonObject.getAsJsonObject("liveaudio")
        val color = try {
            Color.parseColor("#" + jsonObject.getOrElse("color", ""))
        } catch (e: IllegalArgumentException) {
            Color.WHITE
        }
        // The template gives the image in any preset, the plain image only in one size; either
        // may be absent or null.
        val image = listOf("imagetemplate", "image").firstNotNullOfOrNull { key ->
            jsonObject.get(key)?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotBlank() }
        } ?: ""

        return Channel(
                jsonObject.getOrElse("id", Channel.EMPTY_CHANNEL_ID),
                jsonObject.getOrElse("name", Channel.NO_CHANNEL),
                Channel.getType(jsonObject.getOrElse("channeltype", "")),
                color,
                image,
                jsonObject.getOrElse("tagline", ""),
                jsonObject.getOrElse("siteurl", ""),
                AudioSource(liveAudio?.getOrElse("url", "") ?: "", null, 0, 0, AudioSource.Type.LIVE),
                liveAudio?.getOrElse("statkey", "") ?: ""
        )
    }
}
