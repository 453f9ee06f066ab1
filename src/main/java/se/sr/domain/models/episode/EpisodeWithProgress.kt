/*
 * Serializable record of how far an episode has been played.
 */
package se.sr.domain.models.episode

import kotlinx.serialization.Serializable

@Serializable
data class EpisodeWithProgress(
    val id: Int,
    val elapsed: Long,
    val duration: Long
)
