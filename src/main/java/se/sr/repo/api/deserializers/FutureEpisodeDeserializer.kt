/*
 * Gson deserializer that builds a LegacyScheduledEpisode by running the shared episode mapper,
 * then preferring an "episodeid" key over "id" when present.
 */
package se.sr.repo.api.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import se.sr.repo.models.episodes.LegacyScheduledEpisode
import java.lang.reflect.Type

class FutureEpisodeDeserializer : com.google.gson.JsonDeserializer<LegacyScheduledEpisode>,
    JsonDeserializerHelper {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext)  : LegacyScheduledEpisode {
        json as JsonObject
        val episode = LegacyScheduledEpisode()
        EpisodeDeserializeHelper().parse(context, json, episode)
        // "episodeid" overrides any id the helper has read.
        episode.id = json.getOrElse("episodeid", episode.id)
        return episode
    }

}
