/*
 * Declares favorite program storage with flows of favorites and their episodes, and add and remove
 * calls. It also covers a latest-episodes seen date and per-program push subscription state.
 */
package se.sr.android.repository

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow

import java.util.Date
import se.sr.android.models.program.Program
import se.sr.android.util.Resource
import se.sr.domain.models.episode.Episode

interface FavoriteProgramRepository {
    fun favoritePrograms(): Flow<List<Program>>
    fun favoriteEpisodesFromPrograms(fromDate: Date?): Flow<Resource<List<Episode>>>
    suspend fun isProgramFavorited(id: Int): Boolean
    suspend fun removeAllFavoritePrograms()
    suspend fun removeFavoritePrograms(ids: List<Int>)
    suspend fun addFavoriteProgram(id: Int)
    /**
     * The seen date is exposed both as a StateFlow and as the nullable property below.
     * setLatestEpisodesSeenDate is the writer.
     */
    fun getLatestEpisodesSeenDate(): StateFlow<Date>
    fun setLatestEpisodesSeenDate(date: Date)
    val latestEpisodesSeenDate: Date?
    suspend fun addPushToProgram(programId: Int): Boolean
    suspend fun removePushToProgram(programId: Int): Boolean
    fun followPushSubscriptionStatus(programId: Int): Flow<Boolean>
    suspend fun getSubscriptionStatus(programId: Int): Boolean
}
