/*
 * Builds an ExtraBroadcast from a JSON object, putting defaults in place of absent fields. It
 * resolves the channel through the channel store, which is fetched from Modules on first use.
 * channelInfo is never set here and stays null.
 */
package se.sr.repo.models.episodes

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type
import se.sr.core.Modules
import se.sr.repo.api.deserializers.JsonDeserializerHelper
import se.sr.repo.api.deserializers.getOrElse
import se.sr.repo.models.channels.Channel
import se.sr.repo.stores.channels.IChannelStore

class ExtraBroadcastDeserializer : JsonDeserializer<ExtraBroadcast>, JsonDeserializerHelper {

    private val channelStore by lazy { Modules.require<IChannelStore>() }

    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext): ExtraBroadcast {
        val jsonObject = json as JsonObject
        val id = jsonObject.getOrElse("id", 0)
        // If the "channel" object is missing, or it has no id, this falls back to the empty
        // channel's id.
        val channelId = jsonObject.getAsJsonObject("channel")?.getOrElse("id", EMTPY_CHANNEL_ID) ?: EMTPY_CHANNEL_ID
        val name = jsonObject.getOrElse("name", "")
        val description = jsonObject.getOrElse("description", "")
        val isSport = jsonObject.getOrElse("sport", false)
        val startDate = parseDateOrElse(jsonObject["localstarttime"])
        val endDate = parseDateOrElse(jsonObject["localstoptime"])

        // Only an id of exactly -1 skips the store. Every other id is looked up through
        // getChannelSynced.
        val channel = if (channelId == -1) Channel.EMPTY else channelStore.getChannelSynced(channelId)

        return ExtraBroadcast(id, channelId, name, description, startDate, endDate, isSport, channel)
    }

    companion object {
        private val EMTPY_CHANNEL_ID = Channel.EMPTY.id
    }
}
