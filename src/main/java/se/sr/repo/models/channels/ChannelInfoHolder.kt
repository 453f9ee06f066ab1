/*
 * Wraps a nullable list of ChannelInfo, so null stays distinct from an empty list.
 */
package se.sr.repo.models.channels

data class ChannelInfoHolder(

    val channels: List<ChannelInfo>?
)
