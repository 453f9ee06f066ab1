/*
 * Declares suspend lookups for all channels or for one channel by id, plus a cache refresh that
 * can be forced.
 */
package se.sr.android.repository

import kotlin.Unit

import se.sr.android.models.channel.Channel
import se.sr.android.util.Resource

interface ChannelRepository {
    suspend fun getAllChannels(): Resource<List<Channel>>

    suspend fun getChannel(id: Int): Resource<Channel>

    suspend fun refreshChannelCache(forced: Boolean = false): Resource<Unit>
}
