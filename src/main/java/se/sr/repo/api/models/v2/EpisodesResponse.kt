package se.sr.repo.api.models.v2

/**
 * Pagination is non-null here, unlike in EpisodesResponseOld, where it is nullable.
 */
data class EpisodesResponse(val copyright: String,
                            val episodes: List<EpisodeEntity>,
                            val pagination: EpisodePaginationEntity)
