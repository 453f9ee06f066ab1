package se.sr.domain.repository

import kotlinx.coroutines.flow.Flow as f_2
import se.sr.domain.models.episode.Episode
import se.sr.domain.models.episode.EpisodeWithProgress

/**
 * Listening progress is keyed by both episode and sound id, so one episode can hold separate
 * progress per sound.
 */
interface EpisodeListeningHistoryRepository {
    fun followFinishedEpisodeIds(): f_2<List<Int>>
    suspend fun getEpisodeHistory(): List<EpisodeWithProgress>
    fun followEpisodeWithProgress(): f_2<List<EpisodeWithProgress>>
    /**
     * The pair holds progress as Long and duration as Int, in that order.
     */
    fun followEpisodeProgressAndDuration(episodeId: Int, soundId: Int): f_2<Pair<Long, Long>>
    /**
     * Returns null when no position has been stored for this episode and sound.
     */
    fun getEpisodeLastPlayedPosition(episodeId: Int, soundId: Int): Long?
    suspend fun updateEpisodeProgress(episodeId: Int, soundId: Int, duration: Long)
    fun followEpisodeFinishedStatus(episodeId: Int): f_2<Boolean>
    suspend fun removeAllHistory()
    suspend fun removeEpisodeFromHistory(episodeId: Int)
    /**
     * Deletes only progress; removeEpisodeFromHistory drops the history entry itself.
     */
    suspend fun deleteEpisodeProgress(episodeId: Int)
    fun followEpisodes(): f_2<List<Episode>>
    suspend fun removeListenedEpisodeFromHistory()
    fun followLatestEpisodeWithProgress(episodeId: Int): f_2<Int>
}
