/*
 * Describes one broadcast file, used for both a broadcast's files and its playlist.
 */
package se.sr.repo.models.episodes.api

data class BroadcastFileEntity (
    val id: Int,
    val duration: Long,
    val publishdateutc: String,
    val statkey: String,
    val url: String
)
