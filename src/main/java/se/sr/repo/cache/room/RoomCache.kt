/*
 * Adapts a StorageInterface to the Cache contract. Reads turn the storage Flowable into an
 * Observable whose errors become CacheOutcome.Error values. Writes stamp each item with a
 * CacheInfo from the injected timestamp provider, and clear and remove pass straight through.
 */
package se.sr.repo.cache.room

import se.sr.repo.cache.Cache
import se.sr.repo.cache.CacheEmptyException
import se.sr.repo.cache.CacheKey
import se.sr.repo.cache.CacheOutcome
import se.sr.repo.cache.room.entity.CacheInfo

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class RoomCache<Item : Any, Key : CacheKey, Dao : StorageInterface<Item, Key>>(
    private val storage: Dao,
    private val currentUnixTimestampProvider: () -> Long
) : Cache<Item, Key> {

    /**
     * Judges only the first emission, so an error outcome gives false. A stream that completes
     * without emitting fails the Single.
     */
    override fun containsSingle(key: Key): Single<Boolean> {
        return getFlow(key)
            .map { it is CacheOutcome.Success<*> }
            .firstOrError()
    }

    override fun clearAllSingle(): Single<Unit> =
        storage.clear()

    override fun getFlow(key: Key): Observable<CacheOutcome<Item>> =
        storage.get(key)
            .onErrorReturn { CacheOutcome.Error("Unable to retrieve item", it) }.toObservable()

    /**
     * A flow that completes without an item yields the empty-cache error outcome rather than
     * failing.
     */
    override fun getSingle(key: Key): Single<CacheOutcome<Item>> =
        getFlow(key).first(emptyError(key))

    override fun putSingle(key: Key, item: Item): Single<Unit> {
        return storage.put(key, item, CacheInfo(currentUnixTimestampProvider()))
    }

    override fun removeForKeySingle(key: Key): Single<Boolean> {
        return storage.remove(key)
    }

    private fun emptyError(key: Any? = null) =
        "This cache for key: $key is empty.".let {
            CacheOutcome.Error(it, CacheEmptyException(it))
        }
}
