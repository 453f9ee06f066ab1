/*
 * Pairs an episode group's episodes in legacy form with optional pagination.
 */
package se.sr.repo.models.episodes

import se.sr.repo.models.Pagination

data class EpisodeGroupWithEpisodes(
    val id: Int,
    val title: String,
    val description: String,
    val episodes: List<LegacyOnDemandEpisode>,
    val pagination: Pagination?,
)
