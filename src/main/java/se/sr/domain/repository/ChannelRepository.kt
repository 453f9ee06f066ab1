/*
 * Declares single and full channel lookups wrapped in Resource, a plain list of prioritized ids,
 * and a cache refresh whose forced flag defaults to false.
 */
package se.sr.domain.repository

import kotlin.Unit
import se.sr.domain.models.channel.Channel
import se.sr.domain.util.Resource

interface ChannelRepository {
    fun getPrioritizedChannels(): List<Int>
    suspend fun getChannel(id: Int): Resource<Channel>
    suspend fun getAllChannels(): Resource<List<Channel>>
    suspend fun refreshChannelCache(forced: Boolean = false): Resource<Unit>

}
