/*
 * Channel id with its required current episode; previous and next may be null.
 */
package se.sr.domain.models.channel

data class ChannelIdWithSchedule(
        val channelId: Int,
        val previous: ChannelEpisode?,
        val current: ChannelEpisode,
        val next: ChannelEpisode?
)
