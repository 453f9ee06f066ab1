/*
 * Stores programs in the programs table, with reads offered as suspending calls, a Flow, an RxJava
 * Maybe and blocking calls. The insertProgramCo overloads replace conflicting rows, while
 * insertProgram aborts on conflict. updateApiFields rewrites only the listed columns of an
 * existing row, leaving its other columns as they are, and changes nothing when the id is absent.
 */
package se.sr.repo.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.rxjava3.core.Maybe
import kotlinx.coroutines.flow.Flow
import se.sr.repo.room.models.DbProgram

@Dao
interface ProgramDao {

    @Query("SELECT programId FROM programs")
    suspend fun getAllProgramIdsSyncedCo(): List<Int>

    @Query("SELECT * FROM programs")
    suspend fun getAllProgramsCo(): List<DbProgram>

    @Query("SELECT * FROM programs")
    fun getAllProgramsFlow(): Flow<List<DbProgram>>

    /**
     * Same row as getProgramCo, wrapped in the Maybe return type; completes empty when no row has the id.
     */
    @Query("SELECT * FROM programs WHERE programId=:id")
    fun getProgram(id: Int): Maybe<DbProgram>

    @Query("SELECT * FROM programs WHERE programId=:id")
    fun getProgramSynced(id: Int): DbProgram?

    @Query("SELECT * FROM programs WHERE programId=:id")
    suspend fun getProgramCo(id: Int): DbProgram?

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertProgram(program: DbProgram)

    /**
     * REPLACE deletes the conflicting row and inserts a whole new one, so every column comes from
     * the argument. To keep the other columns, use updateApiFields instead.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertProgramCo(program: DbProgram)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertProgramCo(programs: List<DbProgram>)

    @Query("DELETE FROM programs WHERE programId IN (:ids)")
    suspend fun removeProgramsCo(ids: List<Int>)

    /**
     * The category column names come from the companion constants and are interpolated into the
     * SQL string at compile time.
     */
    @Query(
        "UPDATE programs SET " +
                "programName=:name, programDescription=:description, image_url=:image, wide_image_url=:imageWide, " +
                "programUrl=:url, editor=:editor, programInfo=:info, " +
                "${FIELD_CATEGORY_ID}=:categoryId, ${FIELD_CATEGORY_NAME}=:categoryName, channel=:channelId, archived=:archived " +
                "WHERE programId=:id"
    )
    /**
     * A blocking call with non-null parameters, so every listed column is overwritten. For
     * example, an empty description replaces the stored one.
     */
    fun updateApiFields(
        id: Int,
        name: String,
        description: String,
        image: String,
        imageWide: String,
        url: String,
        editor: String,
        info: String,
        categoryId: Int,
        categoryName: String,
        channelId: Int,
        archived: Boolean
    )

    @Query("SELECT COUNT(*) FROM programs")
    suspend fun getCountOfProgramsInTableCo(): Int

    companion object {
        /**
         * These must be compile-time constants, because the Query annotation string interpolates
         * them.
         */
        private const val FIELD_CATEGORY_ID = "categoryId"
        private const val FIELD_CATEGORY_NAME = "categoryName"
    }
}
