/*
 * Reads every stored alert record, inserts one or overwrites it on a key conflict, and deletes one
 * by matching the entity's primary key; every call suspends.
 */
package se.sr.repo.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import se.sr.repo.room.models.DbAlertRecord

@Dao
interface AlertRecordDao {

    @Query("SELECT * FROM AlertRecord")
    suspend fun getAllAlertRecords(): List<DbAlertRecord>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAlertRecord(alert: DbAlertRecord)

    @Delete
    suspend fun removeAlertRecord(alert: DbAlertRecord)
}
