/*
 * Deprecated response that holds a list of legacy on-demand episodes with optional pagination.
 */
package se.sr.repo.api.models.v2

import se.sr.repo.models.Pagination
import se.sr.repo.models.episodes.LegacyOnDemandEpisode

@Deprecated("Use EpisodesResponse instead")
data class EpisodesResponseOld(
        val episodes: List<LegacyOnDemandEpisode>,
        val pagination: Pagination?
)
