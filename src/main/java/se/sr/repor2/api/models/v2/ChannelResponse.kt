/*
 * Wraps exactly one non-null channel in a field named channel.
 */
package se.sr.repor2.api.models.v2

data class ChannelResponse(
    val channel: ChannelEntity
)
