package se.sr.repo.api.models.v2

import G2.c
import se.sr.repo.models.Pagination
import se.sr.repo.models.episodes.EpisodeModel

/**
 * Same shape as RecommendedEpisodesResponse but carries EpisodeModel items; listid maps to listId.
 */
data class RecommendedEpisodeModelsResponse(
    val episodes: List<EpisodeModel>,
    @field:c("listid") val listId: String?,
    val provider: String?,
    val pagination: Pagination?
)
