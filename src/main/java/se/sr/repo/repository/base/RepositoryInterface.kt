package se.sr.repo.repository.base

import io.reactivex.rxjava3.core.Single as C_2
import io.reactivex.rxjava3.core.Flowable as h_2
import se.sr.android.Outcome

interface RepositoryInterface<Model : Any, in Params : RepositoryParams> {
    fun get(params: Params): h_2<Outcome<Model>>

    fun getSingle(params: Params): C_2<Outcome<Model>>

    /**
     * Default removal does nothing and succeeds.
     */
    fun <T : RepositoryRemovalParams> remove(params: T): C_2<Unit> =
        C_2.just(Unit)

    fun fetch(params: Params): C_2<Outcome<Model>>

    companion object {
        // Sentinel for refreshAtAge or maxAllowedAge meaning no age limit.
        const val NO_MAX_AGE = -1L
        // Ages are in the same unit as currentTimeProvider.
        const val DEFAULT_REFRESH: Long = 60000
        const val DEFAULT_MIN_REFRESH: Long = 15000
    }
}
