/*
 * Declares listening history access. Flows follow episodes, progress, finished ids and finished
 * status, while suspend calls update, delete or clear progress and history entries.
 */
package se.sr.android.repository

import kotlinx.coroutines.flow.Flow

import se.sr.android.models.episode.EpisodeWithProgress
import se.sr.domain.models.episode.Episode

interface EpisodeListeningHistoryRepository {
    fun followEpisodes(): Flow<List<Episode>>
    fun followEpisodeWithProgress(): Flow<List<EpisodeWithProgress>>
    fun followLatestEpisodeWithProgress(size: Int): Flow<List<EpisodeWithProgress>>
    /**
     * Takes both episode and sound id, as do updateEpisodeProgress and
     * getEpisodeLastPlayedPosition.
     */
    fun followEpisodeProgressAndDuration(episodeId: Int, soundId: Int): Flow<Pair<Long, Int>>
    fun followFinishedEpisodeIds(): Flow<List<Int>>
    fun followEpisodeFinishedStatus(episodeId: Int): Flow<Boolean>
    suspend fun updateEpisodeProgress(episodeId: Int, soundId: Int, currentPosition: Long)
    suspend fun deleteEpisodeProgress(episodeId: Int)
    suspend fun removeAllHistory()
    /**
     * This read is not suspending and returns a nullable Long, so callers must handle a missing
     * position.
     */
    fun getEpisodeLastPlayedPosition(episodeId: Int, soundId: Int): Long?
    suspend fun removeEpisodeFromHistory(episodeId: Int)
    suspend fun getEpisodeHistory(): List<EpisodeWithProgress>
    suspend fun removeListenedEpisodeFromHistory()
}
