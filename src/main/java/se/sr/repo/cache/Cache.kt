package se.sr.repo.cache

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * A caching interface with some basic functionality.
 *
 * @see MemoryCache
 */
interface Cache<Item : Any, Key : CacheKey> {
    /**
     * Removes all items from this cache.
     */
    fun clearAllSingle(): Single<Unit>

    /**
     * Returns true if the cache contains the item for the [key] and false otherwise.
     */
    fun containsSingle(key: Key): Single<Boolean>

    /**
     * @return An observable of type [CacheOutcome] for the specified [key].
     */
    fun getFlow(key: Key): Observable<CacheOutcome<Item>>

    /**
     * @return A Single containing the first value from getFlow(key)
     */
    fun getSingle(key: Key): Single<CacheOutcome<Item>>

    /**
     * Stores the [item] with the specified [key].
     */
    fun putSingle(key: Key, item: Item): Single<Unit>

    /**
     * Removes the item stored for the [key].
     *
     * @return true if the item was present and has been removed or false otherwise.
     */
    fun removeForKeySingle(key: Key): Single<Boolean>
}
