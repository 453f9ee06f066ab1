/*
 * Stores episode rows and reads them either alone or joined with their program and channel.
 * FULL_EPISODES_QUERY supplies the join shared by both full-episode lookups, and each lookup
 * appends its own WHERE clause.
 */
package se.sr.repo.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import se.sr.repo.room.models.DbEpisode
import se.sr.repo.room.models.FullDbEpisode

@Dao
interface EpisodesDao {

    /**
     * This is a blocking call. Room refuses it on the main thread unless the database allows
     * main-thread queries.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addEpisodes(episodes: List<DbEpisode>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addEpisodesCo(episodes: List<DbEpisode>)

    @Query(FULL_EPISODES_QUERY + " WHERE E.episodeId==:id")
    fun getEpisodeById(id: Int): FullDbEpisode?

    @Query("SELECT * FROM DbEpisode WHERE episodeId==:episodeId")
    suspend fun getEpisodeCo(episodeId: Int): DbEpisode?

    @Query("SELECT * FROM DbEpisode")
    suspend fun getEpisodeCo(): List<DbEpisode>

    @Query("$FULL_EPISODES_QUERY WHERE E.episodeId==:id")
    suspend fun getFullEpisodeCo(id: Int): FullDbEpisode?

    @Query("DELETE FROM DbEpisode WHERE episodeId==:episodeId")
    suspend fun deleteEpisodeByIdCo(episodeId: Int)
    companion object {
        // The left joins keep an episode whose program or channel row is missing, leaving those
        // columns null. Episodes link to programs through dbProgramId, and programs link to
        // channels through the channel column.
        const val FULL_EPISODES_QUERY =
            "SELECT E.*, P.*, C.* " +
                    "FROM DbEpisode AS E " +
                    "LEFT JOIN programs AS P " +
                    "ON E.dbProgramId=programId " +
                    "LEFT JOIN Channel AS C " +
                    "ON P.channel=C.id"
    }
}
