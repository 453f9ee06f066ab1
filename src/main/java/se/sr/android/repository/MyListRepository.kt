/*
 * Declares a list of episodes the user keeps. Membership is observed per episode or as a StateFlow
 * of ids, and entries can be added, removed, expired out or reordered by position.
 */
package se.sr.android.repository

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow

import se.sr.domain.models.episode.Episode

interface MyListRepository {
    suspend fun removeAllEpisodes()
    fun followEpisode(episodeId: Int): Flow<Int>
    suspend fun addEpisode(episodeId: Int)
    suspend fun removeEpisodes(episodeIds: List<Int>)
    suspend fun getAllEpisodes(): List<Episode>
    suspend fun followAllEpisodes(): StateFlow<List<Int>>
    suspend fun removeExpiredEpisodes()
    suspend fun reorderEpisodes(fromPosition: Int, toPosition: Int)
}
