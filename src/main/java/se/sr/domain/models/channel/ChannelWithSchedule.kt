/*
 * Full Channel with its required current episode and nullable previous and next episodes.
 */
package se.sr.domain.models.channel

data class ChannelWithSchedule (
        val channel: Channel,
        val previous: ChannelEpisode?,
        val current: ChannelEpisode,
        val next: ChannelEpisode?
)
