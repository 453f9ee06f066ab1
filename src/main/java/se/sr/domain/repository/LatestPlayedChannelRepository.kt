/*
 * Declares saving a played channel id and observing played ids as a StateFlow.
 */
package se.sr.domain.repository

import kotlinx.coroutines.flow.StateFlow

interface LatestPlayedChannelRepository {
    fun saveLatestPlayedChannelId(id: Int)
    fun getFollowPlayedChannels(): StateFlow<List<Int>>
}
