/*
 * Pairs a news channel's numeric id with its non-null name.
 */
package se.sr.repo.models.episodes.player

data class NewsChannel(
    val channelId: Int,
    val channelName: String
)
