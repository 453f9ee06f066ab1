/*
 * Declares reads and writes of a saved, nullable P4 channel id, offered both directly and as a
 * StateFlow. It also declares suspending lookups of local, national and alarm channel lists, each
 * wrapped in Resource.
 */
package se.sr.domain.repository

import kotlinx.coroutines.flow.StateFlow
import se.sr.domain.models.channel.Channel
import se.sr.domain.util.Resource

interface ChannelGroupsRepository {
    fun getSavedP4ChannelId(): Int?
    suspend fun getSavedP4Channel(): Channel?
    fun saveP4Channel(channelId: Int?)
    fun getCurrentSavedP4Channel(): StateFlow<Int?>
    suspend fun getLocalChannels(): Resource<List<Channel>>
    suspend fun getNationalChannels(): Resource<List<Channel>>
    suspend fun getAlarmChannels(): Resource<List<Channel>>
}
