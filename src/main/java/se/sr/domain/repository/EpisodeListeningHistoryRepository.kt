/*
 * Declares listening-history storage. Finished episode ids, progress and finished status can be
 * observed per episode, suspending calls update or delete progress and history entries, and a
 * synchronous read returns the last played position.
 */
package se.sr.domain.repository

import kotlinx.coroutines.flow.Flow
import se.sr.domain.models.episode.Episode
import se.sr.domain.models.episode.EpisodeWithProgress

interface EpisodeListeningHistoryRepository {
    fun followFinishedEpisodeIds(): Flow<List<Int>>
    suspend fun getEpisodeHistory(): List<EpisodeWithProgress>
    fun followEpisodeWithProgress(): Flow<List<EpisodeWithProgress>>
    fun followEpisodeProgressAndDuration(episodeId: Int, soundId: Int): Flow<Pair<Long, Long>>
    /**
     * Non-suspending, so it can be called outside a coroutine; null is a possible result.
     */
    fun getEpisodeLastPlayedPosition(episodeId: Int, soundId: Int): Long?
    suspend fun updateEpisodeProgress(episodeId: Int, soundId: Int, duration: Long)
    fun followEpisodeFinishedStatus(episodeId: Int): Flow<Boolean>
    suspend fun removeAllHistory()
    suspend fun removeEpisodeFromHistory(episodeId: Int)
    suspend fun deleteEpisodeProgress(episodeId: Int)
    fun followEpisodes(): Flow<List<Episode>>
    suspend fun removeListenedEpisodeFromHistory()
    fun followLatestEpisodeWithProgress(episodeId: Int): Flow<Int>
}
