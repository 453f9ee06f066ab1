package se.sr.android.repository

import kotlinx.coroutines.flow.Flow as f_2

import se.sr.android.models.episode.EpisodeWithProgress
import se.sr.domain.models.episode.Episode

/**
 * Listening history: progress, duration and finished state per episode.
 */
interface EpisodeListeningHistoryRepository {
    fun followEpisodes(): f_2<List<Episode>>
    fun followEpisodeWithProgress(): f_2<List<EpisodeWithProgress>>
    fun followLatestEpisodeWithProgress(size: Int): f_2<List<EpisodeWithProgress>>
    /**
     * Progress is kept per episode and sound id pair.
     */
    fun followEpisodeProgressAndDuration(episodeId: Int, soundId: Int): f_2<Pair<Long, Int>>
    fun followFinishedEpisodeIds(): f_2<List<Int>>
    fun followEpisodeFinishedStatus(episodeId: Int): f_2<Boolean>
    suspend fun updateEpisodeProgress(episodeId: Int, soundId: Int, currentPosition: Long)
    suspend fun deleteEpisodeProgress(episodeId: Int)
    suspend fun removeAllHistory()
    /**
     * Null when no position is stored for that episode and sound.
     */
    fun getEpisodeLastPlayedPosition(episodeId: Int, soundId: Int): Long?
    suspend fun removeEpisodeFromHistory(episodeId: Int)
    suspend fun getEpisodeHistory(): List<EpisodeWithProgress>
    /**
     * Removes the listened episodes from the history.
     */
    suspend fun removeListenedEpisodeFromHistory()
}
