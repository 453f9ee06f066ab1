/*
 * Holds episode models plus a nullable list id, provider and pagination; Gson maps the JSON key
 * listid to listId.
 */
package se.sr.repo.models.episodes

import com.google.gson.annotations.SerializedName
import se.sr.repo.models.Pagination

data class RecommendedEpisodeModelsResponse(
    val episodes: List<EpisodeModel>,
    @SerializedName("listid")
    val listId: String?,
    val provider: String?,
    val pagination: Pagination?,
)
