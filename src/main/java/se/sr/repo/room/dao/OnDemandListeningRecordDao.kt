/*
 * Records on-demand listening progress per episode and sound: elapsed and total played time, a
 * finished flag and a touched time. Writes replace conflicting rows. Reads come as Flows, an
 * RxJava Flowable, suspending calls or blocking calls, and the limited queries order by touched to
 * put the most recent first. Deletions clear finished records, one episode's records, or
 * everything.
 */
package se.sr.repo.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.rxjava3.core.Flowable
import kotlinx.coroutines.flow.Flow
import se.sr.repo.room.models.DbOnDemandListeningProgress

@Dao
interface OnDemandListeningRecordDao {

    @Query("SELECT * FROM OnDemandListeningRecord WHERE episodeId=:episodeId")
    fun followOnDemandListeningHistoryByEpisodeId(episodeId: Int): Flow<List<DbOnDemandListeningProgress>>

    /**
     * A blocking insert, unlike the suspending Async variant below it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addOrReplaceOnDemandListeningHistoryRecord(onDemandListeningHistoryRecord: DbOnDemandListeningProgress)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addOrReplaceOnDemandListeningHistoryRecordAsync(onDemandListeningHistoryRecord: DbOnDemandListeningProgress)

    /**
     * Most recently touched first; for example, limit 5 keeps the five latest rows.
     */
    @Query("SELECT * FROM OnDemandListeningRecord ORDER BY touched DESC LIMIT :limit")
    fun followOnDemandListeningHistoryEpisodesWithLimit(limit: Int): Flow<List<DbOnDemandListeningProgress>>

    @Query("SELECT * FROM OnDemandListeningRecord WHERE episodeId=:episodeId AND soundId=:soundId")
    fun getHistoryByEpisodeIdAndSoundId(episodeId: Int, soundId: Int): DbOnDemandListeningProgress?

    @Query("SELECT * FROM OnDemandListeningRecord WHERE episodeId=:episodeId AND soundId=:soundId")
    fun followHistoryByEpisodeIdAndSoundId(episodeId: Int, soundId: Int): Flow<DbOnDemandListeningProgress?>

    @Query("SELECT * FROM OnDemandListeningRecord WHERE episodeId=:episodeId AND soundId=:soundId")
    suspend fun getHistoryByEpisodeIdAndSoundIdAsync(episodeId: Int, soundId: Int): DbOnDemandListeningProgress?

    @Query("SELECT DISTINCT episodeId FROM OnDemandListeningRecord WHERE episodeId=:episodeId AND isFinished=1")
    fun getEpisodeFinishedStatus(episodeId: Int): Flow<DbOnDemandListeningProgress?>

    /**
     * An episode with several finished sound rows appears once per row, because this query has no
     * DISTINCT.
     */
    @Query("SELECT episodeId FROM OnDemandListeningRecord WHERE isFinished=1")
    fun followFinishedEpisodeIds(): Flow<List<Int>>

    /**
     * A record counts as started when either time is above zero, and it drops out once it is
     * marked finished.
     */
    @Query("SELECT * FROM OnDemandListeningRecord WHERE (elapsedPlayTime > 0 OR totalPlayedTime > 0) AND isFinished=0 ORDER BY touched DESC LIMIT :limit")
    fun getListenedEpisodeIdsNotFinishedWithLimitAsFlow(limit: Int): Flow<List<DbOnDemandListeningProgress>>

    @Query("SELECT * FROM OnDemandListeningRecord WHERE (elapsedPlayTime > 0 OR totalPlayedTime > 0) AND isFinished=0 ORDER BY touched DESC LIMIT :limit")
    suspend fun getListenedEpisodeIdsNotFinishedWithLimit(limit: Int): List<DbOnDemandListeningProgress>

    /**
     * Unlike the two queries above, this one includes finished episodes, and DISTINCT returns each
     * episode id once.
     */
    @Query("SELECT DISTINCT episodeId FROM OnDemandListeningRecord WHERE elapsedPlayTime > 0 OR totalPlayedTime > 0 ORDER BY touched DESC LIMIT :limit")
    fun getListenedEpisodeIdsWithLimit(limit: Int): Flowable<List<Int>>

    @Query("DELETE FROM OnDemandListeningRecord WHERE isFinished=1")
    suspend fun deleteListeningRecordIsFinishedCo()

    @Query("DELETE FROM OnDemandListeningRecord WHERE episodeId=:episodeId")
    suspend fun deleteListeningRecordByEpisodeIdCo(episodeId: Int)

    @Query("DELETE FROM OnDemandListeningRecord")
    suspend fun deleteListeningRecordAllCo()

    @Query("SELECT * FROM OnDemandListeningRecord WHERE episodeId=:episodeId")
    fun getOnDemandListeningHistoryByEpisodeId(episodeId: Int): List<DbOnDemandListeningProgress>

    @Query("SELECT * FROM OnDemandListeningRecord WHERE episodeId=:episodeId")
    suspend fun getOnDemandListeningHistoryByEpisodeIdCo(episodeId: Int): List<DbOnDemandListeningProgress>

    /**
     * Marks one sound as finished by setting both elapsed and total time to the given duration. It
     * changes nothing when no record exists for the pair, so it never creates one.
     */
    @Query("UPDATE OnDemandListeningRecord SET elapsedPlayTime=:duration, totalPlayedTime=:duration, isFinished=1 WHERE episodeId=:episodeId AND soundId=:soundId")
    suspend fun updateListeningRecordByEpisodeId(episodeId: Int, soundId: Int, duration: Long)
}
