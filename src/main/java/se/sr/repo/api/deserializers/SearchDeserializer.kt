/*
 * Turns a search response into a SearchResultWithEpisodeModels. The episode list goes to the Gson
 * context for EpisodeModel, and the pagination is read field by field.
 */
package se.sr.repo.api.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.lang.reflect.Type

import se.sr.repo.models.Pagination
import se.sr.repo.models.episodes.EpisodeModel
import se.sr.repo.models.search.SearchResultWithEpisodeModels

class SearchDeserializer : JsonDeserializer<SearchResultWithEpisodeModels>, JsonDeserializerHelper {
    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext): SearchResultWithEpisodeModels {
        val jsonObject = json as JsonObject

        // Each episode goes through the adapter registered for EpisodeModel, and the resulting
        // array is turned into a list for the result.
        val episodeArray = context.deserialize<Array<EpisodeModel>>(jsonObject.get("episodes"), Array<EpisodeModel>::class.java)

        // An absent pagination object gives all zeros, and each absent field inside one also
        // defaults to 0. For example, page 2 with no totalhits reports 0 total hits.
        val pagination = if (jsonObject.has("pagination")) {
            val pagination = jsonObject.getAsJsonObject("pagination")
            val page = pagination.getOrElse("page", 0)
            val size = pagination.getOrElse("size", 0)
            val totalHits = pagination.getOrElse("totalhits", 0)
            val totalPages = pagination.getOrElse("totalpages", 0)
            Pagination(page, size, totalHits, totalPages)
        } else {
            Pagination(0, 0, 0, 0)
        }

        return SearchResultWithEpisodeModels(pagination, episodeArray.toList())
    }
}
