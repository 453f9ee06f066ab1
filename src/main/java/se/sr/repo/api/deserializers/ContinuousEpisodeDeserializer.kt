/*
 * Gson deserializer that turns a channel's current scheduled episode into a
 * LegacyContinuousEpisode. It needs a top-level "channel" object, fills common fields through
 * EpisodeDeserializeHelper, then overrides the id from "episodeid" and attaches the channel from
 * the store.
 */
package se.sr.repo.api.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import se.sr.core.Modules
import se.sr.repo.models.episodes.LegacyContinuousEpisode
import se.sr.repo.stores.channels.IChannelStore
import java.lang.reflect.Type

class ContinuousEpisodeDeserializer :
    com.google.gson.JsonDeserializer<LegacyContinuousEpisode>, JsonDeserializerHelper {

    companion object {

        val channelStore: IChannelStore by lazy { Modules.require() }

    }

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): LegacyContinuousEpisode {

        val channelObject = json.asJsonObject.getAsJsonObject("channel")
        // With no current episode an empty object is parsed, leaving mostly the episode's
        // defaults.
        val episodeJsonObject = channelObject.getAsJsonObject("currentscheduledepisode") ?: JsonObject()

        val episode = LegacyContinuousEpisode()
        EpisodeDeserializeHelper().parse(context, episodeJsonObject, episode)
        episode.id = episodeJsonObject.getOrElse("episodeid", episode.id)
        episode.channel = channelStore.getChannelSynced(channelObject.getOrElse("id", -1))

        return episode
    }

}
