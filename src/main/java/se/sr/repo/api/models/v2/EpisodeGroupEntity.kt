/*
 * Identifies a group an episode belongs to; EpisodeEntity holds these in episodegroups.
 */
package se.sr.repo.api.models.v2

data class EpisodeGroupEntity(
    val id: Int,
    val name: String,
    val url: String
)
