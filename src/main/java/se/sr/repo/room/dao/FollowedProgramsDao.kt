/*
 * Keeps the set of followed program ids together with a per-program push flag. The id list and a
 * program's push setting are exposed as Flows that re-emit when the table changes, while writes
 * and one-off reads suspend.
 */
package se.sr.repo.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import se.sr.repo.room.models.DbFollowedProgram

@Dao
interface FollowedProgramsDao {

    @Query("SELECT programId FROM DbFollowedPrograms")
    fun getFollowedProgramIds(): Flow<List<Int>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(program: DbFollowedProgram)

    /**
     * Clears every followed program at once.
     */
    @Query("DELETE FROM DbFollowedPrograms")
    suspend fun deleteAllFollowedPrograms()

    /**
     * An empty list removes nothing.
     */
    @Query("DELETE FROM DbFollowedPrograms WHERE programId IN (:programIds)")
    suspend fun deleteFollowedPrograms(programIds: List<Int>)

    @Query("SELECT * FROM DbFollowedPrograms WHERE programId=:programId")
    suspend fun getFollowedProgram(programId: Int): DbFollowedProgram?

    @Query("SELECT * FROM DbFollowedPrograms WHERE hasPush=1")
    suspend fun getFollowedProgramsWithPushEnabled() : List<DbFollowedProgram>

    /**
     * Emits null while the program is not followed, because no row matches.
     */
    @Query("SELECT hasPush FROM DbFollowedPrograms WHERE programId=:programId")
    fun getPushSettingsForProgram(programId: Int): Flow<Boolean?>

    @Query("SELECT hasPush FROM DbFollowedPrograms WHERE programId=:programId")
    suspend fun getPushSettingsForProgramSync(programId: Int): Boolean

    @Query("SELECT COUNT(*) FROM DbFollowedPrograms")
    suspend fun getFollowedProgramsCount() : Int
}
