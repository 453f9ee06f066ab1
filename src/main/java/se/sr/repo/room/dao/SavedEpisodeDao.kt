/*
 * Room data access for the SavedEpisode table, where each row places one episode in one saved list
 * and orderId sets its position. Most operations come in two forms: RxJava Flowable or blocking
 * calls, and coroutine Flow or suspend calls ending in "Co". The Flowable and Flow reads re-emit
 * whenever the tables they read change. Inserts replace conflicting rows rather than failing.
 */
package se.sr.repo.room.dao

import kotlinx.coroutines.flow.Flow
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.reactivex.rxjava3.core.Flowable
import se.sr.repo.models.savedepisodes.MinimalSavedEpisode
import se.sr.repo.room.models.DbSavedEpisode
import se.sr.repo.room.models.FullDbEpisode

@Dao
interface SavedEpisodeDao {

    /**
     * The LEFT JOINs keep an episode even when its program or channel row is missing, with those
     * columns NULL. The plain JOIN on SavedEpisode limits the result to episodes saved in the
     * given list, sorted by orderId.
     */
    @Query("SELECT E.*, P.*, C.* FROM DbEpisode AS E LEFT JOIN programs AS P ON E.dbProgramId=programId LEFT JOIN Channel AS C ON P.channel=C.id JOIN SavedEpisode AS S USING(episodeId) WHERE S.listId = :listId ORDER BY orderId")
    fun getDbEpisodesForList(listId: Int): Flowable<List<FullDbEpisode>>

    @Query("SELECT * FROM SavedEpisode")
    fun getAllEpisodes(): Flowable<List<DbSavedEpisode>>

    @Query("SELECT episodeId, listId, orderId FROM SavedEpisode")
    fun getMinimalEpisodes(): Flowable<List<MinimalSavedEpisode>>

    /**
     * REPLACE deletes any existing row that clashes on a unique key and writes the new one in its
     * place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEpisodes(episodes: List<DbSavedEpisode>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEpisode(episode: DbSavedEpisode)

    @Query("DELETE FROM SavedEpisode WHERE episodeId = :episodeId AND listId = :listId")
    fun deleteEpisode(episodeId: Int, listId: Int)

    @Query("DELETE FROM SavedEpisode WHERE listId=:listId")
    fun deleteEpisodesForList(listId: Int)

    @Query("SELECT count(*) FROM SavedEpisode WHERE listId = :listId")
    fun getNumberOfEpisodesForList(listId: Int): Int

    /**
     * Reads the highest orderId in one list.
     */
    @Query("SELECT max(orderId) FROM SavedEpisode WHERE listId = :listId")
    fun getCurrentMaxOrderValue(listId: Int): Int

    /**
     * Room expands the list into one bind parameter per id, and an empty list matches no rows.
     */
    @Query("DELETE FROM SavedEpisode WHERE episodeId IN (:episodeIds) AND listId = :listId")
    fun deleteEpisodesFromList(episodeIds: List<Int>, listId: Int)

    /**
     * Emits null while the episode is not in the list, then emits again whenever SavedEpisode
     * changes.
     */
    @Query("SELECT * FROM SavedEpisode WHERE episodeId = :episodeId AND listId = :listId")
    fun followEpisodesInMyListByIds(episodeId: Int, listId: Int): Flow<DbSavedEpisode?>

    /**
     * Matches rows by primary key and leaves items with no matching row out.
     */
    @Update
    fun updateEpisodes(episodes: List<DbSavedEpisode>)

    @Query("SELECT * FROM SavedEpisode WHERE listId = :listId ORDER BY orderId asc")
    fun followAllEpisodesCo(listId: Int): Flow<List<DbSavedEpisode>>

    @Query("SELECT * FROM SavedEpisode WHERE listId = :listId ORDER BY orderId asc")
    suspend fun getAllEpisodesCo(listId: Int): List<DbSavedEpisode>

    @Query("DELETE FROM SavedEpisode WHERE episodeId = :episodeId AND listId = :listId")
    suspend fun deleteEpisodeCo(episodeId: Int, listId: Int)

    @Query("DELETE FROM SavedEpisode WHERE episodeId IN (:episodeIds) AND listId = :listId")
    suspend fun deleteEpisodesFromListCo(episodeIds: List<Int>, listId: Int)

    /**
     * Filters only by episodeId across every list, so when several lists hold the episode a single
     * one of those rows comes back.
     */
    @Query("SELECT * FROM SavedEpisode WHERE episodeId=:episodeId")
    suspend fun getSavedEpisodesCo(episodeId: Int): DbSavedEpisode

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEpisodeCo(episode: DbSavedEpisode)

    @Update
    suspend fun updateEpisodesCo(episodes: MutableList<DbSavedEpisode>)

    /**
     * SQL max over a list with no rows yields NULL, which this nullable return type passes on as
     * null.
     */
    @Query("SELECT max(orderId) FROM SavedEpisode WHERE listId = :listId")
    suspend fun getCurrentMaxOrderValueCo(listId: Int): Int?

}
