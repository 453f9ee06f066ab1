/*
 * Declares favorite program management and per-program push subscription, where push changes
 * report a Boolean. A seen date is kept both as a StateFlow and behind a synchronous getter and a
 * setter.
 */
package se.sr.domain.repository

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import java.util.Date
import se.sr.domain.models.episode.Episode
import se.sr.domain.models.program.Program
import se.sr.domain.util.Resource

interface FavoriteProgramRepository {
    fun followPushSubscriptionStatus(programId: Int): Flow<Boolean>
    suspend fun getSubscriptionStatus(programId: Int) : Boolean
    suspend fun addPushToProgram(programId: Int) : Boolean
    suspend fun isProgramFavorited(programId: Int) : Boolean
    suspend fun addFavoriteProgram(programId: Int)
    suspend fun removeAllFavoritePrograms()
    suspend fun removeFavoritePrograms(ids: List<Int>)
    suspend fun removePushToProgram(programId: Int) : Boolean
    fun favoritePrograms(): Flow<List<Program>>
    /**
     * Wraps each emission in Resource, unlike favoritePrograms, which emits bare Program lists.
     */
    fun favoriteEpisodesFromPrograms(fromDate: Date): Flow<Resource<List<Episode>>>
    /**
     * Synchronous read of the same value latestEpisodesSeenDate streams.
     */
    fun getLatestEpisodesSeenDate(): Date
    /**
     * As a StateFlow, it always holds a current Date that new collectors receive immediately.
     */
    val latestEpisodesSeenDate: StateFlow<Date>
    fun setLatestEpisodesSeenDate(date: Date)
}
