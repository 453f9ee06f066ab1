/*
 * Holds a channel's numeric id and name, both non-null.
 */
package se.sr.repo.models.livearticles

data class ChannelModel(
    val channelId: Int,
    val channelName: String
)
