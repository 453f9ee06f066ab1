package se.sr.repo.models.episodes.api

/**
 * One page of episodes; pagination describes its position and the following page.
 */
data class EpisodesResponse (
    val copyright: String,
    val episodes: List<EpisodeEntity>,
    val pagination: EpisodePaginationEntity
)
