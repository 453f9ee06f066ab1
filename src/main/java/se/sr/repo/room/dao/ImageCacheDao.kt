/*
 * Caches images by string id: it checks whether an id is present, reads the row, and inserts it or
 * overwrites it on conflict.
 */
package se.sr.repo.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import se.sr.repo.room.models.DbImageCache

@Dao
interface ImageCacheDao {

    /**
     * A count of zero maps to false, and any positive count maps to true.
     */
    @Query("SELECT count(*) FROM ImageCache WHERE id=:id LIMIT 1")
    suspend fun imageCacheExistsCo(id: String): Boolean

    @Query("SELECT * FROM ImageCache WHERE id=:id")
    fun getImageCache(id: String): DbImageCache?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCachedImageCo(cache: DbImageCache)

}
