/*
 * Identifies a group an episode belongs to by id, name and url.
 */
package se.sr.repo.models.episodes.domain

data class EpisodeGroupModel(
    val id: Int,
    val name: String,
    val url: String
)
