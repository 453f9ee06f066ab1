/*
 * An immutable record of one broadcast file: the publish time is kept as a raw string and the
 * duration as a Long.
 */
package se.sr.repo.api.models.v2

data class BroadcastFileEntity(
    val id: Int,
    val duration: Long,
    val publishdateutc: String,
    val statkey: String,
    val url: String
)
