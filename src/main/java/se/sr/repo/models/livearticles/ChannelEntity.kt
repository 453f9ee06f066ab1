/*
 * Channel reference, identified by numeric id, nested inside live episodes.
 */
package se.sr.repo.models.livearticles

data class ChannelEntity(
    val id: Int,
    val name: String
)
