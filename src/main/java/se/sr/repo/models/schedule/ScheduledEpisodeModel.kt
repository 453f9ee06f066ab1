/*
 * Holds one scheduled broadcast on a channel; episode id, description and image may be null.
 */
package se.sr.repo.models.schedule

data class ScheduledEpisodeModel (
    val title: String,
    val starttime: Long,
    val endtime: Long,
    val programId: Int,
    val channelId: Int,
    val episodeid: Long?,
    val description: String?,
    val imageurl: String?
)
