/*
 * Wraps a channel list that may be null as well as empty.
 */
package se.sr.repo.models.channels

data class ChannelHolder(val channels: List<Channel>?)
