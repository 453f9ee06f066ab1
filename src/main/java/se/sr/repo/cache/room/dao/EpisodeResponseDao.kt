/*
 * Room access to cached episode responses keyed by storageKey; reads return Flowables that emit
 * again whenever the table changes, and writes return Singles.
 */
package se.sr.repo.cache.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Flowable
import io.reactivex.Single
import se.sr.repo.cache.room.entity.EpisodeResponseDBEntity
import se.sr.repo.cache.room.entity.StoredEpisodeIDEntity

@Dao
interface EpisodeResponseDao {

    /**
     * LIKE treats % and _ in the key as wildcards, so several rows can match.
     */
    @Query("SELECT * FROM EpisodeResponseDBEntity WHERE storageKey LIKE :key")
    fun get(key: String): Flowable<List<EpisodeResponseDBEntity>>

    /**
     * Reads only the key and cache info columns into StoredEpisodeIDEntity, skipping the response
     * JSON.
     */
    @Query("SELECT storageKey, cacheInfo FROM EpisodeResponseDBEntity")
    fun get(): Flowable<List<StoredEpisodeIDEntity>>

    /**
     * REPLACE overwrites any row with the same storageKey; the Long is the inserted row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun put(entity: EpisodeResponseDBEntity): Single<Long>

    @Query("DELETE FROM EpisodeResponseDBEntity WHERE storageKey like :key")
    fun remove(key: String): Single<Int>

    @Query("DELETE FROM EpisodeResponseDBEntity")
    fun clear(): Single<Int>
}
