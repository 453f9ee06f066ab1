/*
 * Holds a numeric id, a name and a url for an episode group.
 */
package se.sr.repo.models.episodes.api

data class EpisodeGroupEntity (
    val id: Int,
    val name: String,
    val url: String
)
