/*
 * Pairs a channel's id and name with its previous, current and next scheduled episodes, any of
 * which may be null.
 */
package se.sr.repor2.api.models.v2

data class EpisodesPlayingOnChannelEntity(
    val id: Int,
    val name: String,
    val previousscheduledepisode: ScheduledEpisodeInfoEntity?,
    val currentscheduledepisode: ScheduledEpisodeInfoEntity?,
    val nextscheduledepisode: ScheduledEpisodeInfoEntity?
)
