package se.sr.repo.stores.recommendations

import io.reactivex.rxjava3.core.Single as C_2
import io.reactivex.rxjava3.core.Completable as b_2
import io.reactivex.rxjava3.core.Flowable as h_2

import se.sr.android.di.IModule

interface IPersonalizationStore : IModule {
    val userId: String

    /**
     * An empty userId means no personalization id has been fetched or it was deleted.
     */
    val hasUserId: Boolean
        get() = userId.isNotEmpty()

    val personalizationEnabled: h_2<Boolean>

    fun getEnabled(): Boolean

    fun handleApiError(e: Throwable)

    fun fetchNewUserId(): C_2<String>

    /**
     * Completes without a network call when no id is stored.
     */
    fun deleteUserData(): b_2

    fun togglePersonalization(enabled: Boolean)
}
