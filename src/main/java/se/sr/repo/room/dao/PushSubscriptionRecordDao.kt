/*
 * Stores push subscription records, which are looked up and deleted by identifier. A Flow re-emits
 * the full list whenever the table changes, and inserts replace conflicting rows.
 */
package se.sr.repo.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import se.sr.repo.room.models.DbPushSubscriptionRecord

@Dao
interface PushSubscriptionRecordDao {
    @Query("SELECT * FROM DbPushSubscriptionRecord")
    fun followPushSubscriptionsFlow(): Flow<List<DbPushSubscriptionRecord>>

    @Query("SELECT * FROM DbPushSubscriptionRecord WHERE identifier==:identifier")
    suspend fun getByIdentifier(identifier: String): DbPushSubscriptionRecord?

    @Query("SELECT * FROM DbPushSubscriptionRecord")
    suspend fun getAll(): List<DbPushSubscriptionRecord>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(pushSubscription: DbPushSubscriptionRecord)

    /**
     * A blocking call, unlike the suspending delete below. It removes every row with the
     * identifier, and nothing when the identifier is absent.
     */
    @Query("DELETE FROM DbPushSubscriptionRecord WHERE identifier==:identifier")
    fun deleteByIdentifier(identifier: String)

    /**
     * Matches the record by its primary key, not by the identifier column.
     */
    @Delete
    suspend fun delete(pushSubscription: DbPushSubscriptionRecord)
}
