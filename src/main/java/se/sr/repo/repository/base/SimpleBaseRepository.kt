/*
 * Serves a model per params as an RxJava flow and caches that flow per storage key. A cached flow
 * that is still fresh is reused. Otherwise fetch is started, shared and cached while in flight,
 * then swapped for a completed one-value flow on success or removed on error. getSingle reduces
 * get to its first outcome.
 */
package se.sr.repo.repository.base

import se.sr.android.Outcome
import se.sr.repo.cache.takeIfSuccess

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

/*
 * Base repository that caches the flow produced by [fetch] per storage key.
 */
abstract class SimpleBaseRepository<Model : Any, Params : RepositoryParams>(
    private val cache: SimpleCache<Flowable<Outcome<Model>>, StorageKey>,
    private val currentTimeProvider: () -> Long
) : RepositoryInterface<Model, Params> {

    @Suppress("UNCHECKED_CAST")
    override fun get(
        params: Params
    ): Flowable<Outcome<Model>> {
        // When the lookup with maxAllowedAge does not give a success, the fetch chain below is
        // built instead.
        return (cache.get(
            params.storageKey,
            params.maxAllowedAge
        ).takeIfSuccess()?.result
            ?: fetch(params).toFlowable().doOnNext {
                when (it) {
                    is Outcome.Success -> {
                        // Later callers get the value without resubscribing to fetch, and the
                        // entry's age is restamped.
                        cache.set(
                            params.storageKey,
                            Flowable.just(Outcome.Success(it.result))
                        )

                    }
                    is Outcome.Error -> {
                        cache.delete(params.storageKey)
                    }
                }
            }.share().also {
                // Storing the shared flow before anyone subscribes lets concurrent callers join
                // the same fetch.
                cache.set(
                    params.storageKey,
                    it
                )
            }
                ) as Flowable<Outcome<Model>>
    }

    /**
     * Empty completion and stream errors both become Outcome.Error, so this Single does not fail.
     */
    override fun getSingle(
        params: Params
    ): Single<Outcome<Model>> =
        get(params)
            .first(Outcome.Error("Flow completed without returning any values for params: $params"))
            .onErrorReturn { Outcome.Error("Error within the [get] flow for the repository", it) }

    companion object {
        @Suppress("unused")
        private val TAG = SimpleBaseRepository::class.java.simpleName
    }
}
