/*
 * Carries recommended EpisodeModel items plus a list id, a provider and optional pagination.
 */
package se.sr.repo.api.models.v2

import com.google.gson.annotations.SerializedName
import se.sr.repo.models.Pagination
import se.sr.repo.models.episodes.EpisodeModel

data class RecommendedEpisodeModelsResponse(
    val episodes: List<EpisodeModel>,
    @field:SerializedName("listid") val listId: String?,
    val provider: String?,
    val pagination: Pagination?
)
