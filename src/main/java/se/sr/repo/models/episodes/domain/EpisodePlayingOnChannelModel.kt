/*
 * Pairs a channel with the episode scheduled on it.
 */
package se.sr.repo.models.episodes.domain

data class EpisodePlayingOnChannelModel(
    val channelId: Int,
    val channelName: String,
    val episode: ScheduledEpisodeInfoModel
)
