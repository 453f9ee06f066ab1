/*
 * Stores download records, each identified by episode and sound id or by an offline download id,
 * with a touched time, a status code and a file size. Callers follow the records as Flows for live
 * updates, read them in suspending or blocking calls, and prune them by touched time or by status.
 * Inserts replace conflicting rows, so the same call both adds and updates a record.
 */
package se.sr.repo.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import se.sr.repo.room.models.DbDownloadedEpisodeModel

@Dao
interface DownloadedEpisodesDao {
    @Query("SELECT * FROM DownloadedEpisodeModel WHERE episodeId IN (:episodeIds)")
    fun followDownloadedEpisodesById(episodeIds: List<Int>): Flow<List<DbDownloadedEpisodeModel>>

    /**
     * Touched values are compared as longs, so the argument must use the same unit the records
     * were written with. The bound is inclusive.
     */
    @Query("SELECT * FROM DownloadedEpisodeModel WHERE touched <= :touchedDate")
    suspend fun getDownloadedBeforeCo(touchedDate: Long): List<DbDownloadedEpisodeModel>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAndUpdateCo(downloadedEpisodeModel: DbDownloadedEpisodeModel)

    @Query("DELETE FROM DownloadedEpisodeModel WHERE episodeId=:episodeId AND soundId=:soundId")
    suspend fun deleteCo(episodeId: Int, soundId: Int)

    @Query("DELETE FROM DownloadedEpisodeModel WHERE offlineId = :downloadId")
    suspend fun deleteCo(downloadId: Long)

    /**
     * Removes every sound row for the episode, unlike deleteCo with a sound id, which removes only
     * the one matching pair.
     */
    @Query("DELETE FROM DownloadedEpisodeModel WHERE episodeId=:episodeId")
    suspend fun deleteSoundsCo(episodeId: Int)

    @Query("SELECT * FROM DownloadedEpisodeModel WHERE episodeId=:episodeId AND soundId=:soundId")
    suspend fun getDownloadedEpisodeCo(episodeId: Int, soundId: Int): DbDownloadedEpisodeModel?

    @Query("SELECT * FROM DownloadedEpisodeModel WHERE episodeId=:episodeId")
    suspend fun getDownloadedEpisodeCo(episodeId: Int): List<DbDownloadedEpisodeModel>

    @Query("SELECT * FROM DownloadedEpisodeModel WHERE offlineId = :downloadId")
    suspend fun getDownloadedEpisodeCo(downloadId: Long): DbDownloadedEpisodeModel?

    @Query("SELECT * FROM DownloadedEpisodeModel")
    suspend fun getDownloadedEpisodeCo(): List<DbDownloadedEpisodeModel>

    @Query("SELECT * FROM DownloadedEpisodeModel WHERE episodeId IN (:episodeIds)")
    suspend fun getDownloadedEpisodesByIdCo(episodeIds: List<Int>): List<DbDownloadedEpisodeModel>

    /**
     * When several sound rows share the episode id, this single-row return gives only the first
     * row the query yields. The list overload of getDownloadedEpisodeCo returns all of them.
     */
    @Query("SELECT * FROM DownloadedEpisodeModel WHERE episodeId=:episodeId")
    fun getDownloadedEpisodeByEpisodeId(episodeId: Int): DbDownloadedEpisodeModel?

    @Query("SELECT * FROM DownloadedEpisodeModel WHERE episodeId=:episodeId")
    fun getDownloadedStatusByEpisodeIdCo(episodeId: Int): Flow<DbDownloadedEpisodeModel?>

    @Query("SELECT * FROM DownloadedEpisodeModel WHERE episodeId=:episodeId")
    suspend fun getDownloadedEpisodeByEpisodeIdCo(episodeId: Int): DbDownloadedEpisodeModel?

    @Query("SELECT * FROM DownloadedEpisodeModel WHERE episodeId=:episodeId AND soundId=:soundId")
    fun getDownloadedByEpisodeId(episodeId: Int, soundId: Int): DbDownloadedEpisodeModel?

    @Query("SELECT * FROM DownloadedEpisodeModel")
    fun followDownloadedEpisodes(): Flow<List<DbDownloadedEpisodeModel>>

    /**
     * Both conditions must hold. For example, status 2 with touchedDate 1000 returns only rows
     * stored with status 2 and touched at or before 1000.
     */
    @Query("SELECT * FROM DownloadedEpisodeModel WHERE downloadedStatus == :status AND touched <= :touchedDate")
    suspend fun getDownloadedByStatusBeforeCo(status: Int, touchedDate: Long): List<DbDownloadedEpisodeModel>

    @Query("SELECT * FROM DownloadedEpisodeModel WHERE offlineId=:offlineId")
    suspend fun getDownloadedModelByOfflineIdCo(offlineId: Long): DbDownloadedEpisodeModel?

    @Query("SELECT SUM(fileSize) FROM DownloadedEpisodeModel")
    fun followTotalDownloadedBytes(): Flow<Long?>
}
