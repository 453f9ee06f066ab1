/*
 * Contract for repositories that stream, read once, fetch and remove a model as Outcome values
 * selected by params.
 */
package se.sr.repo.repository.base

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Flowable
import se.sr.android.Outcome

interface RepositoryInterface<Model : Any, in Params : RepositoryParams> {
    fun get(params: Params): Flowable<Outcome<Model>>

    fun getSingle(params: Params): Single<Outcome<Model>>

    fun <T : RepositoryRemovalParams> remove(params: T): Single<Unit> =
        Single.just(Unit)

    fun fetch(params: Params): Single<Outcome<Model>>

    companion object {
        // Sentinel age that disables refresh and expiry checks.
        const val NO_MAX_AGE = -1L
        const val DEFAULT_REFRESH: Long = 60000
        const val DEFAULT_MIN_REFRESH: Long = 15000
    }
}
