package se.sr.domain.repository

import kotlinx.coroutines.flow.StateFlow as L_2

/**
 * Saving an id feeds the stream returned by getFollowPlayedChannels; null there means nothing
 * played yet.
 */
interface LatestPlayedChannelRepository {
    fun saveLatestPlayedChannelId(id: Int)
    fun getFollowPlayedChannels(): L_2<List<Int>>
}
