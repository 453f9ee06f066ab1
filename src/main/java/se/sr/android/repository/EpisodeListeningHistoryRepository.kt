package se.sr.android.repository

import T3.f_2

import se.sr.android.models.episode.EpisodeWithProgress

/**
 * Listening history: progress, duration and finished state per episode.
 */
interface EpisodeListeningHistoryRepository {
    fun followEpisodes(): f_2
    fun followEpisodeWithProgress(): f_2
    fun followLatestEpisodeWithProgress(size: Int): f_2
    /**
     * Progress is kept per episode and sound id pair.
     */
    fun followEpisodeProgressAndDuration(episodeId: Int, soundId: Int): f_2
    fun followFinishedEpisodeIds(): f_2
    fun followEpisodeFinishedStatus(episodeId: Int): f_2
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
