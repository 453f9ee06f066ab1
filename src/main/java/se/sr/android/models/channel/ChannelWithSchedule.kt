/*
 * Pairs a full Channel with its current, previous and next episodes; type defaults to CHANNEL
 * unless set to HERO.
 */
package se.sr.android.models.channel

data class ChannelWithSchedule(
    val channel: Channel,
    val previous: ChannelEpisode?,
    val current: ChannelEpisode,
    val next: ChannelEpisode?,
    val type: Type = Type.CHANNEL,
) {
    enum class Type {
        HERO,
        CHANNEL,
    }
}
