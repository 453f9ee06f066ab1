/*
 * Adapts the episode response DAO to the generic storage interface. Keys become plain strings, and
 * DAO rows become CacheOutcome values. Row counts and ids shrink to Unit or Boolean. Reads stay
 * live Flowables, so a later put for the same key emits a new Success.
 */
package se.sr.repo.cache.room.storage

import io.reactivex.Flowable
import io.reactivex.Single
import se.sr.repo.api.models.v2.EpisodeResponse
import se.sr.repo.cache.CacheEmptyException
import se.sr.repo.cache.CacheOutcome
import se.sr.repo.cache.room.StorageInterface
import se.sr.repo.cache.room.dao.EpisodeResponseDao
import se.sr.repo.cache.room.entity.CacheInfo
import se.sr.repo.cache.room.entity.EpisodeResponseDBEntity
import se.sr.repo.repository.base.StorageKey

class EpisodeResponseStorage(val dao: EpisodeResponseDao) : StorageInterface<EpisodeResponse, StorageKey> {

    /**
     * Builds an Error that carries a CacheEmptyException and puts the key's text form in its
     * message.
     */
    private fun emptyError(key: Any? = null) : CacheOutcome.Error {
        val message = "This cache for key: $key is empty."
        return CacheOutcome.Error(message, CacheEmptyException(message))
    }

    private fun StorageKey.toDBKey() : String = key

    override fun clear(): Single<Unit> {
        return dao.clear().map { }
    }

    override fun get(key: StorageKey): Flowable<CacheOutcome<EpisodeResponse>> {
        return dao.get(key.toDBKey()).map {
            // Several LIKE matches are possible, and only the first is used. An empty list yields
            // the empty error instead of failing the stream.
            it.firstOrNull()?.let { entity ->
                CacheOutcome.Success(entity.model, entity.cacheInfo.lastUpdated)
            } ?: emptyError(key)
        }
    }

    override fun put(key: StorageKey, item: EpisodeResponse, cacheInfo: CacheInfo): Single<Unit> {
        // A row with the same key is replaced, which refreshes its cache info.
        return dao.put(EpisodeResponseDBEntity(key.toDBKey(), item, cacheInfo)).map { }
    }

    override fun remove(key: StorageKey): Single<Boolean> {
        // True only when at least one row was deleted; a count of 0 gives false.
        return dao.remove(key.toDBKey()).map { it > 0 }
    }
}
