/*
 * Describes one channel by id and name, with its previous, current and next scheduled episodes.
 */
package se.sr.repo.api.models.v2

data class EpisodesPlayingOnChannelEntity(
        val id: Int,
        val name: String,
        val previousscheduledepisode: ScheduledEpisodeInfoEntity?,
        val currentscheduledepisode: ScheduledEpisodeInfoEntity?,
        val nextscheduledepisode: ScheduledEpisodeInfoEntity?)
