/*
 * A channel id with its current episode and optional previous and next episodes.
 */
package se.sr.android.models.channel

data class ChannelIdWithSchedule(
    val channelId: Int,
    val previous: ChannelEpisode?,
    val current: ChannelEpisode,
    val next: ChannelEpisode?
)
