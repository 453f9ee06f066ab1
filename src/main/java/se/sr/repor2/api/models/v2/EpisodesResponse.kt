/*
 * Wraps a non-null episode list with optional list id, title, statkey and pagination.
 */
package se.sr.repor2.api.models.v2

data class EpisodesResponse(
    val listid: String?,
    val title: String?,
    val statkey: String?,
    val episodes: List<EpisodeEntity>,
    val pagination: PaginationEntity?
)
