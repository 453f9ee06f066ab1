/*
 * Declares suspending access to one channel, to all channels, and to refreshing the channel cache,
 * optionally forced.
 */
package se.sr.repor2.services

import se.sr.domain.models.channel.Channel
import se.sr.repor2.api.endpoints.util.ResponseSignal

interface ChannelService {
    suspend fun getChannel(channelId: Int): ResponseSignal<Channel>
    suspend fun getAllChannels(): ResponseSignal<List<Channel>>
    suspend fun refreshChannelCache(forced: Boolean = false): ResponseSignal<Unit>
}
