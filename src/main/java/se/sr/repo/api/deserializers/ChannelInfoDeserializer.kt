/*
 * Gson deserializer that builds a ChannelInfo from channel JSON, either bare or wrapped under a
 * "channel" key. The channel is looked up by id in the channel store, and both scheduled episodes
 * are handed back to Gson's registered LegacyScheduledEpisode adapter.
 */
package se.sr.repo.api.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import se.sr.core.Modules
import se.sr.repo.models.channels.ChannelInfo
import se.sr.repo.models.episodes.LegacyScheduledEpisode
import se.sr.repo.stores.channels.IChannelStore
import java.lang.reflect.Type

class ChannelInfoDeserializer : JsonDeserializer<ChannelInfo>,
    JsonDeserializerHelper {

    companion object {

        /**
         * Resolved from Modules on first use and shared by every instance.
         */
        val channelStore: IChannelStore by lazy { Modules.require() }

    }

    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext): ChannelInfo {
        // The channel data may be wrapped in a "channel" object
        val channelObject = (json as JsonObject).let { if (it.has("channel")) it.getAsJsonObject("channel") else it }
        // A missing id is passed to the store as -1.
        val channel = channelStore.getChannelSynced(channelObject.getOrElse("id", -1))
        val episodeNotNullable = channelObject.get("currentscheduledepisode")
        // Unlike the next episode, this one is cast to a non-null type, so the current episode is
        // required.
        val currentEpisode = context.deserialize(episodeNotNullable, LegacyScheduledEpisode::class.java) as LegacyScheduledEpisode

        val nextEpisodeNullable = channelObject.get("nextscheduledepisode")
        // The next episode may be absent, e.g. at the end of the schedule, and then yields null.
        val nextEpisode = context.deserialize(nextEpisodeNullable, LegacyScheduledEpisode::class.java) as LegacyScheduledEpisode?

        return ChannelInfo(channel, currentEpisode, nextEpisode)
    }

}
