/*
 * Reads every promotion record, inserts one or overwrites it on a key conflict, and deletes one by
 * matching its primary key; each call suspends.
 */
package se.sr.repo.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import se.sr.repo.room.models.DbPromotionRecord

@Dao
interface PromotionRecordDao {

    @Query("SELECT * FROM PromotionRecord")
    suspend fun getAllPromotionRecord(): List<DbPromotionRecord>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPromotionRecord(promotion: DbPromotionRecord)

    @Delete
    suspend fun removePromotionRecord(promotion: DbPromotionRecord)
}
