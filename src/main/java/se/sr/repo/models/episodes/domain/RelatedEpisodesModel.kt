/*
 * Refers to a related episode by its id alone.
 */
package se.sr.repo.models.episodes.domain

data class RelatedEpisodesModel(
    val id: Int
)
