/*
 * Refers to a related episode by its integer id alone.
 */
package se.sr.repor2.api.models.v2

data class RelatedEpisodeEntity(
    val id: Int
)
