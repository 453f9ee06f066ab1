/*
 * Keeps one BehaviorSubject per key in a plain mutable map, seeded with an empty-error outcome on
 * first access, so reading a new key gives an Error rather than nothing. Puts push a time-stamped
 * Success, removals push a removed-error, and getFlow subscribers see each change in order. Keys
 * are never taken out of the map.
 */
package se.sr.repo.cache

import io.reactivex.rxjava3.subjects.BehaviorSubject

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import se.sr.repo.cache.CacheOutcome.Success

/**
 * Generic caching implementation using [BehaviorSubject] internally.
 */
class MemoryCache<Item : Any, Key : CacheKey>(private val currentUnixTimestampProvider: () -> Long) :
    Cache<Item, Key> {
    private val cacheMap = mutableMapOf<Key, BehaviorSubject<CacheOutcome<Item>>>()

    private fun emptyError(key: Any? = null): CacheOutcome.Error {
        val message = "This cache for key: $key is empty."
        return CacheOutcome.Error(message, CacheEmptyException(message))
    }

    private fun getOrCreateCache(key: Key) =
        cacheMap.getOrPut(key) { BehaviorSubject.createDefault(emptyError()) }

    internal fun removedError(key: Any? = null): CacheOutcome.Error {
        val message = "The value for key: $key has been removed"
        return CacheOutcome.Error(
            message,
            ValueRemovedException(message)
        )
    }

    override fun clearAllSingle(): Single<Unit> =
        Single.create {
            for (key in cacheMap.keys) {
                removeForKeySingle(key).subscribe()
            }
            it.onSuccess(Unit)
        }

    override fun containsSingle(key: Key) =
        getOrCreateCache(key).map { it is Success }.firstOrError()

    override fun getFlow(key: Key): Observable<CacheOutcome<Item>> =
        getOrCreateCache(key).hide()

    override fun getSingle(key: Key) = getFlow(key).first(emptyError(key))

    /**
     * The onNext runs while Single.just is being built, so the item is stored as soon as putSingle
     * is called, even if the result is never subscribed.
     */
    override fun putSingle(key: Key, item: Item) =
        Single.just(
            getOrCreateCache(key).onNext(
                Success(item, currentUnixTimestampProvider())
            )
        ).map { Unit }

    /**
     * An unknown key gives false without creating an entry. A key whose current value is already
     * an error also gives false.
     */
    override fun removeForKeySingle(key: Key) =
        cacheMap[key]?.let { cache ->
            containsSingle(key)
                .map { hasItem ->
                    if (hasItem) cache.onNext(removedError(key))
                    hasItem
                }
        }
            ?: Single.just(false)
}
