/*
 * Gson model for one editorial collection's page of on-demand episodes, with pagination and an
 * optional list id and provider.
 */
package se.sr.repo.api.models.start

import com.google.gson.annotations.SerializedName
import se.sr.repo.models.Pagination
import se.sr.repo.models.episodes.OnDemandEpisode

data class EditorialCollectionEpisodesResponse(
    val id: Int,
    val title: String,
    val description: String,
    val episodes: List<OnDemandEpisode>,
    val pagination: Pagination,
    @SerializedName(value = "listId")
    val listId: String?,
    val provider: String?,
)
