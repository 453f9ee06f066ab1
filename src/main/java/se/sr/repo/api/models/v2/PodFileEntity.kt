/*
 * Holds one pod file's id, title, description, duration, size in bytes, embedded program, statkey
 * and url.
 */
package se.sr.repo.api.models.v2

data class PodFileEntity(
    val id: Int,
    val title: String,
    val availablefromutc: String,
    val description: String,
    val duration: Long,
    val filesizeinbytes: Long,
    val program: EmbeddedProgramEntity,
    val publishdateutc: String,
    val statkey: String,
    val url: String
)
