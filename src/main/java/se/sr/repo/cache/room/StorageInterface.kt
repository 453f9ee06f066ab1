package se.sr.repo.cache.room

import se.sr.repo.cache.CacheKey
import se.sr.repo.cache.CacheOutcome
import se.sr.repo.cache.room.entity.CacheInfo

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

/** Underlying storage for cache. */
interface StorageInterface<Item : Any, Key : CacheKey> {
    /** Clears the storage. */
    fun clear(): Single<Unit>

    /** Gets a flow of the cached outcome for the provided [key]. */
    fun get(key: Key):
            Flowable<CacheOutcome<Item>>

    /** Stores an [item] by [key] and any associated [cacheInfo]. */
    fun put(key: Key, item: Item, cacheInfo: CacheInfo): Single<Unit>

    /** Removes [Item] from cache with associated [Key]. */
    fun remove(key: Key): Single<Boolean>
}
