package se.sr.android.repository

import kotlinx.coroutines.flow.StateFlow as L_2
import kotlinx.coroutines.flow.Flow as f_2

import se.sr.domain.models.episode.Episode

/**
 * The user's list of saved episodes, kept in order.
 */
interface MyListRepository {
    suspend fun removeAllEpisodes()
    fun followEpisode(episodeId: Int): f_2<Int>
    suspend fun addEpisode(episodeId: Int)
    suspend fun removeEpisodes(episodeIds: List<Int>)
    suspend fun getAllEpisodes(): List<Episode>
    suspend fun followAllEpisodes(): L_2<List<Int>>
    suspend fun removeExpiredEpisodes()
    /**
     * Moves one entry from one position to another.
     */
    suspend fun reorderEpisodes(fromPosition: Int, toPosition: Int)
}
