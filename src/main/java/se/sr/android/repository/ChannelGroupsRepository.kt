/*
 * Declares suspend lookups for local, national and alarm channel groups. It also declares a saved
 * P4 channel id that can be set, read once, resolved to a Channel or observed as a StateFlow.
 */
package se.sr.android.repository

import kotlinx.coroutines.flow.StateFlow

import se.sr.android.models.channel.Channel
import se.sr.android.util.Resource

interface ChannelGroupsRepository {
    suspend fun getLocalChannels(): Resource<List<Channel>>
    suspend fun getNationalChannels(): Resource<List<Channel>>
    suspend fun getAlarmChannels(): Resource<List<Channel>>
    /**
     * The id is nullable, so null can be passed here.
     */
    fun saveP4Channel(channelId: Int?)
    fun getSavedP4ChannelId(): Int?
    suspend fun getSavedP4Channel(): Channel?
    fun getCurrentSavedP4Channel(): StateFlow<Int?>
}
