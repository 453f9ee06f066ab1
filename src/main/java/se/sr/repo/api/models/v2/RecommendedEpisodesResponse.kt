/*
 * Same shape as RecommendedEpisodeModelsResponse, but the episodes are LegacyOnDemandEpisode
 * items.
 */
package se.sr.repo.api.models.v2

import com.google.gson.annotations.SerializedName
import se.sr.repo.models.Pagination
import se.sr.repo.models.episodes.LegacyOnDemandEpisode

data class RecommendedEpisodesResponse(
    val episodes: List<LegacyOnDemandEpisode>,
    @field:SerializedName("listid") val listId: String?,
    val provider: String?,
    val pagination: Pagination?
)
