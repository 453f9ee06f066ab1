/*
 * Contract for following programs by id: membership checks, adding, removing, a last-viewed
 * timestamp and count reporting.
 */
package se.sr.repo.models.follow

import se.sr.android.di.IModule

interface IFavoriteStore : IModule {

    val favoritesLastViewedAt: Long

    fun isFavorite(programId: Int): Boolean

    fun add(programId: Int)

    fun remove(programId: Int)

    suspend fun trackFavoriteCount()

    fun remove(ids: List<Int>)

}
