/*
 * Holds on-demand episodes with a nullable listId, provider and pagination; Gson reads listId from
 * the JSON key listid.
 */
package se.sr.repo.models.episodes

import com.google.gson.annotations.SerializedName
import se.sr.repo.models.Pagination

data class RecommendedEpisodesResponse(
    val episodes: List<OnDemandEpisode>,
    @SerializedName("listid")
    val listId: String?,
    val provider: String?,
    val pagination: Pagination?,
)
