package se.sr.android.repository

import T3.L_2
import T3.f_2

import java.util.Date

/**
 * Favorite programs, the seen date of new episodes, and push subscriptions per program.
 */
interface FavoriteProgramRepository {
    fun favoritePrograms(): f_2
    /**
     * The date may be null.
     */
    fun favoriteEpisodesFromPrograms(fromDate: Date?): f_2
    suspend fun isProgramFavorited(id: Int): Boolean
    suspend fun removeAllFavoritePrograms()
    suspend fun removeFavoritePrograms(ids: List<Int>)
    suspend fun addFavoriteProgram(id: Int)
    /**
     * Date of the latest favorite episodes seen.
     */
    fun getLatestEpisodesSeenDate(): L_2
    fun setLatestEpisodesSeenDate(date: Date)
    val latestEpisodesSeenDate: Date?
    suspend fun addPushToProgram(programId: Int): Boolean
    suspend fun removePushToProgram(programId: Int): Boolean
    fun followPushSubscriptionStatus(programId: Int): f_2
    suspend fun getSubscriptionStatus(programId: Int): Boolean
}
