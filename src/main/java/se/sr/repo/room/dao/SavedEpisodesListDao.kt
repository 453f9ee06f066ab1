/*
 * Reads and writes saved episode lists through savedEpisodesListWithEpisodes, either as a Flowable
 * that re-emits on table changes or as a one-shot Single.
 */
package se.sr.repo.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Flowable
import se.sr.repo.room.models.DbSavedEpisodesList

@Dao
interface SavedEpisodesListDao{
    @Query("SELECT * FROM savedEpisodesListWithEpisodes")
    @Transaction
    fun getAllLists(): Flowable<List<DbSavedEpisodesList>>

    /**
     * Fails with EmptyResultSetException when no list has this id.
     */
    @Query("SELECT * FROM savedEpisodesListWithEpisodes WHERE listId = :id")
    fun getListAsSingle(id: Int): Single<DbSavedEpisodesList>

    /**
     * A Room Flowable of a single row emits nothing while no list has this id.
     */
    @Query("SELECT * FROM savedEpisodesListWithEpisodes WHERE listId = :id")
    fun getList(id: Int): Flowable<DbSavedEpisodesList>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(list: DbSavedEpisodesList)

    @Delete
    fun deleteList(list: DbSavedEpisodesList)
}
