/*
 * Models what the player can hold: an episode with an optional start time, news, or a channel
 * broadcast with program, channel and time span.
 */
package se.sr.repo.episodes.usecase

sealed class PlayerContent(open val content: PlayerContentModel) {
    data class EpisodeContent(override val content: PlayerContentModel, val startTime: Long?) : PlayerContent(content)
    data class NewsContent(override val content: PlayerContentModel) : PlayerContent(content)
    data class ChannelContent(
        override val content: PlayerContentModel,
        val programId: Int,
        val channelId: Int,
        val startTime: Long,
        val endTime: Long
    )
        : PlayerContent(content)
}
