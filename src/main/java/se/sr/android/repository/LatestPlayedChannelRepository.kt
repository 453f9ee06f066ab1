package se.sr.android.repository

import kotlinx.coroutines.flow.Flow as f_2

/**
 * Keeps the id of the channel played most recently.
 */
interface LatestPlayedChannelRepository {
    fun saveLatestPlayedChannelId(id: Int)
    fun getLatestPlayedChannelId(): f_2<Int>
}
