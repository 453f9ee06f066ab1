/*
 * Holds a channel's id and name plus its previous, current and next scheduled episodes, each of
 * which may be null.
 */
package se.sr.repo.models.episodes.api

import se.sr.repo.api.models.v2.ScheduledEpisodeInfoEntity

data class EpisodesPlayingOnChannelEntity (
    val id: Int,
    val name: String,
    val previousscheduledepisode: ScheduledEpisodeInfoEntity?,
    val currentscheduledepisode: ScheduledEpisodeInfoEntity?,
    val nextscheduledepisode: ScheduledEpisodeInfoEntity?
)
