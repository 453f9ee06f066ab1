/*
 * Wraps a non-null list of channels, which may still be empty.
 */
package se.sr.repor2.api.models.v2

data class ChannelsResponse(
    val channels: List<ChannelEntity>
)
