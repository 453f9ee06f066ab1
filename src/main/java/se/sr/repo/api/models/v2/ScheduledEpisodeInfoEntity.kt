/*
 * Describes a scheduled broadcast, with its UTC start and end times as strings and its nested
 * program.
 */
package se.sr.repo.api.models.v2

data class ScheduledEpisodeInfoEntity(
    val title: String,
    val description: String,
    val endtimeutc: String,
    val program: ProgramInfoEntity,
    val socialimage: String,
    val starttimeutc: String,
    val episodeid: Int?,
    val subtitle: String?,
)
