/*
 * Serializable playback progress for one episode: elapsed time and total duration.
 */
package se.sr.android.models.episode

import kotlinx.serialization.Serializable

@Serializable
data class EpisodeWithProgress(
    val id: Int,
    val elapsed: Long,
    val duration: Long
)
