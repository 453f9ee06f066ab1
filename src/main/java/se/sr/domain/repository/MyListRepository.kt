/*
 * Declares an episode list with add, remove, expiry cleanup and reordering between from and to
 * positions, observable per episode as Boolean flows.
 */
package se.sr.domain.repository

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import se.sr.domain.models.episode.Episode

interface MyListRepository {
    fun followEpisode(episodeId: Int): Flow<Boolean>
    suspend fun getAllEpisodes(): List<Episode>
    suspend fun addEpisode(episodeId: Int)
    suspend fun removeEpisodes(episodeIds: List<Int>)
    suspend fun removeAllEpisodes()
    suspend fun removeExpiredEpisodes()
    suspend fun reorderEpisodes(from: Int, to: Int)
    /**
     * Unlike followEpisode, obtaining this flow itself suspends.
     */
    suspend fun followAllEpisodes(): StateFlow<List<Episode>>
}
