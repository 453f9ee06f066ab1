/*
 * Contract for personalization state: the current user id, the enabled flag as a stream and as a
 * snapshot, and calls to get a new id, delete data, toggle, and react to API errors.
 */
package se.sr.repo.stores.recommendations

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

import se.sr.android.di.IModule

interface IPersonalizationStore : IModule {
    val userId: String

    val hasUserId: Boolean
        get() = userId.isNotEmpty()

    val personalizationEnabled: Flowable<Boolean>

    fun getEnabled(): Boolean

    fun handleApiError(e: Throwable)

    fun fetchNewUserId(): Single<String>

    fun deleteUserData(): Completable

    fun togglePersonalization(enabled: Boolean)
}
