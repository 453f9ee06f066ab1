/*
 * Wraps one required EpisodeGroupEntity with an optional list identifier and pagination data.
 */
package se.sr.repor2.api.models.v2

data class EpisodeGroupResponse(
    val listid: String?,
    val pagination: PaginationEntity?,
    val episodegroup: EpisodeGroupEntity
)
