/*
 * Declares writing and observing the id of the latest played channel.
 */
package se.sr.android.repository

import kotlinx.coroutines.flow.Flow

interface LatestPlayedChannelRepository {
    fun saveLatestPlayedChannelId(id: Int)
    fun getLatestPlayedChannelId(): Flow<Int>
}
