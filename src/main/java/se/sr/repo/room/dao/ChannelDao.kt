/*
 * Queries and writes the Channel table, offering lookups as RxJava Single, suspending and blocking
 * calls. Inserts replace rows with a conflicting key, so saving a fetched list also refreshes
 * channels already stored.
 */
package se.sr.repo.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.rxjava3.core.Single
import se.sr.repo.room.models.DbChannel

@Dao
interface ChannelDao {
    @Query("SELECT Channel.id FROM Channel")
    suspend fun getAllChannelIdsSyncedCo(): List<Int>

    /**
     * LIKE against an integer id acts as an equality match here. A Single signals an error instead
     * of emitting when no row matches.
     */
    @Query("SELECT * FROM Channel WHERE Channel.id LIKE :id")
    fun getChannel(id: Int): Single<DbChannel>

    @Query("SELECT * FROM Channel WHERE Channel.id LIKE :id")
    suspend fun getChannelCo(id: Int): DbChannel?

    @Query("SELECT * FROM Channel WHERE Channel.id LIKE :id")
    fun getChannelSynced(id: Int): DbChannel?

    @Query("SELECT * FROM Channel WHERE Channel.id IN (:ids) ORDER BY Channel.name ASC")
    fun getChannelsSynced(ids: List<Int>): List<DbChannel>

    /**
     * Orders by channel name, so callers get a stable alphabetical list.
     */
    @Query("SELECT * FROM Channel ORDER BY Channel.name ASC")
    suspend fun getAllChannelsCo(): List<DbChannel>

    /**
     * An empty id list deletes nothing.
     */
    @Query("DELETE FROM Channel WHERE Channel.id IN (:ids)")
    suspend fun removeChannelsCo(ids: List<Int>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertChannelCo(channel: DbChannel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertChannelCo(channels: List<DbChannel>)

    @Query("SELECT COUNT(*) FROM Channel")
    suspend fun getCountOfChannelsInTableCo(): Int
}
