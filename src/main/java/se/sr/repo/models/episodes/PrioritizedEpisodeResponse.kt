/*
 * Pairs on-demand episodes with pagination details, which may be null.
 */
package se.sr.repo.models.episodes

import se.sr.repo.models.Pagination

data class PrioritizedEpisodeResponse(
    val episodes: List<OnDemandEpisode>,
    val pagination: Pagination?,
)
