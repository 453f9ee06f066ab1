/*
 * Wraps only the numeric id of a related episode.
 */
package se.sr.repo.api.models.v2

data class RelatedEpisodeEntity(
    val id: Int
)
