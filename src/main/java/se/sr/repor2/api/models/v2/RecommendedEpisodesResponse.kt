/*
 * Holds a non-null list of EpisodeEntity items, with optional list id, provider and Pagination.
 */
package se.sr.repor2.api.models.v2

import se.sr.repo.models.Pagination

data class RecommendedEpisodesResponse(
    val episodes: List<EpisodeEntity>,
    val listid: String?,
    val provider: String?,
    val pagination: Pagination?
)
