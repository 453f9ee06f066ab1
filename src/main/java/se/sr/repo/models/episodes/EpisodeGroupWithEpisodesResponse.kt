package se.sr.repo.models.episodes

import G2.c
import se.sr.repo.models.Pagination

/**
 * The group is read from the "episodegroup" key; pagination is optional.
 */
data class EpisodeGroupWithEpisodesResponse(
    @c("episodegroup") val episodeGroup: EpisodeGroupWithEpisodeModels,
    val pagination: Pagination?,
)
