/*
 * Serves a model from a cache and refreshes it from the network when the cached copy is missing or
 * old. get first reads one cache value and asks shouldRefresh whether to call the subclass's
 * fetch. A successful fetch is written to the cache before get subscribes to the ongoing cache
 * flow. Consumers therefore receive cache contents, turned into Outcome by mapExpired, and a
 * network error appears only in place of a local error. Subclasses supply fetch and may override
 * the refresh rule, cache reading, storage writing and the network switch.
 */
package se.sr.repo.repository.base

import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Flowable
import se.sr.android.Outcome
import se.sr.core.extensions.v
import se.sr.repo.cache.Cache
import se.sr.repo.cache.CacheOutcome
import se.sr.repo.cache.toExpiredError
import se.sr.repo.cache.toOutcome

abstract class BaseRepository<Model : Any, Params : RepositoryParams>(
    private val cache: Cache<Model, StorageKey>,
    private val currentTimeProvider: () -> Long
) : RepositoryInterface<Model, Params> {

    /**
     * Refreshes when no cached value exists, when its timestamp lies in the future, or when it is
     * older than refreshAtAge; isNetworkFetchAllowed returning false vetoes all three.
     */
    protected open fun shouldRefresh(result: CacheOutcome<Model>, params: Params): Boolean =
        currentTimeProvider().let { now ->
            when (result) {
                is CacheOutcome.Success<Model> -> isNetworkFetchAllowed() && (result.lastUpdated > now
                    || result.shouldRefresh(params))
                is CacheOutcome.Error -> isNetworkFetchAllowed()
            }
        }

    abstract override fun fetch(params: Params): Single<Outcome<Model>>

    override fun get(params: Params): Flowable<Outcome<Model>> =
        getNetworkResult(params)
            .toFlowable()
            .flatMap { newNetworkResult ->
                getLocal(params)
                    .mapExpired(params)
                    .map { local ->
                        val originalNetworkResult = newNetworkResult.result
                        // Both sides failed, so the network error is emitted instead of the local
                        // one; a null network result (no fetch made) never matches, which leaves
                        // the local outcome.
                        if (local is Outcome.Error && originalNetworkResult is Outcome.Error) {
                            originalNetworkResult
                        } else {
                            local
                        }
                    }
            }

    /**
     * Takes only the first emission; an empty flow or a stream error becomes an Outcome.Error
     * rather than an onError signal.
     */
    override fun getSingle(params: Params): Single<Outcome<Model>> =
        get(params)
            .first(Outcome.Error("Flow completed without returning any values for params: $params"))
            .onErrorReturn { error -> Outcome.Error("Error within the [get] flow for the repository", error) }

    override fun <T : RepositoryRemovalParams> remove(params: T): Single<Unit> =
        cache
            .removeForKeySingle(params.storageKey)
            .map { TAG.v { "Deleted local contents for params: $params" } }

    protected open fun getLocal(params: Params): Flowable<CacheOutcome<Model>> =
        cache.getFlow(params.storageKey).toFlowable(BackpressureStrategy.LATEST)

    private fun getNetworkResult(params: Params): Single<NetworkResult<Model>> =
        getLocal(params)
            .firstOrError()
            .map { it.logLocalResult(params) }
            .flatMap { local ->
                if (shouldRefresh(local, params)) {
                    // The fetch completes, and a success is stored, before this Single emits, so
                    // get subscribes to the cache only after the write has finished.
                    fetch(params)
                        .flatMap { result ->
                            result.logNetworkResult(params)
                            // Only successes are written to the cache; an error leaves stored data
                            // untouched and is kept for get to fall back on.
                            when (result) {
                                is Outcome.Success<Model> -> putInStorage(params, result.result).map { NetworkResult(result) }
                                else -> Single.just(NetworkResult(result))
                            }
                        }
                } else {
                    Single.just(NetworkResult(null))
                }
            }

    open protected fun putInStorage(params: Params, item: Model): Single<Unit> = cache.putSingle(params.storageKey, item)

    protected open fun isNetworkFetchAllowed() = true

    private fun <T : Any> Flowable<CacheOutcome<T>>.mapExpired(params: Params): Flowable<Outcome<T>> =
        map { local ->
            when (local) {
                is CacheOutcome.Success<T> -> {
                    // A success older than maxAllowedAge is emitted as an expired error; with
                    // NO_MAX_AGE it never expires.
                    local
                        .takeUnless { it.hasExpired(params) }
                        ?.toOutcome()
                        ?: local.toExpiredError()
                }
                is CacheOutcome.Error -> {
                    local.toOutcome()
                }
            }
        }

    private fun CacheOutcome<Model>.logLocalResult(params: Params): CacheOutcome<Model> {
        when (this) {
            is CacheOutcome.Success<Model> -> {
                val age = currentTimeProvider() - lastUpdated
                if (shouldRefresh(this, params)) {
                    TAG.v { "Local data too old (age: $age) for params: $params" }
                } else {
                    TAG.v { "Can use Local data (age: $age) for params: $params" }
                }
            }
            is CacheOutcome.Error -> TAG.v { "Lacking local data for params: $params" }
        }
        return this
    }

    private fun Outcome<Model>.logNetworkResult(params: Params): Outcome<Model> {
        when (this) {
            is Outcome.Success<Model> -> TAG.v { "Received new data for params: $params" }
            is Outcome.Error -> {
                val message = message
                TAG.v { "Failed to refresh data from network for params: $params, message: $message" }
            }
        }
        return this
    }

    /**
     * Example: refreshAtAge 60000 and lastUpdated 1000 make any time past 61000 due for refresh;
     * NO_MAX_AGE turns the check off.
     */
    private fun <T : Any> CacheOutcome.Success<T>.shouldRefresh(params: Params): Boolean =
        (params.refreshAtAge != RepositoryInterface.NO_MAX_AGE
            && currentTimeProvider() > lastUpdated + params.refreshAtAge)

    private fun <T : Any> CacheOutcome.Success<T>.hasExpired(params: Params) =
        (params.maxAllowedAge != RepositoryInterface.NO_MAX_AGE
            && currentTimeProvider() > lastUpdated + params.maxAllowedAge)

    companion object {
        private val TAG: String = BaseRepository::class.java.simpleName
    }

    /**
     * Wraps a possibly null outcome because RxJava streams cannot emit null; null means no fetch
     * was attempted.
     */
    private data class NetworkResult<out Model : Any>(
        val result: Outcome<Model>?
    )
}
