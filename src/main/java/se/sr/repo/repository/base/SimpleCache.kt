/*
 * Keeps items in a ConcurrentHashMap, each stamped with the time provider's value when it is set.
 * The lookup that takes maxAge turns stale entries into errors and removes them, while the
 * key-only lookup ignores age.
 */
package se.sr.repo.repository.base

import java.util.concurrent.ConcurrentHashMap

import se.sr.repo.cache.CacheKey
import se.sr.repo.cache.CacheOutcome

class SimpleCache<Item : Any, Key : CacheKey>(private val currentUnixTimestampProvider: () -> Long) {
    private val cacheMap: ConcurrentHashMap<Key, CacheOutcome<Item>> = ConcurrentHashMap()

    fun delete(key: Key) {
        cacheMap.remove(key)
    }

    /**
     * Returns an entry of any age.
     */
    fun get(key: Key) = cacheMap[key] ?: CacheOutcome.Error("No value for key: $key")

    fun set(key: Key, item: Item) {
        cacheMap.put(
            key, CacheOutcome.Success(
                item, currentUnixTimestampProvider()
            )
        )
    }

    fun get(
        key: Key,
        maxAge: Long,
        cleanUp: Boolean = true
    ): CacheOutcome<Item> {
        return cacheMap[key]?.let {
            when (it) {
                is CacheOutcome.Success -> {
                    // maxAge uses the provider's unit. For example, with lastUpdated 1000 and
                    // maxAge 300, the entry is returned at 1300 and expires at 1301.
                    if (currentUnixTimestampProvider() - it.lastUpdated > maxAge) {  // Expired
                        // An expired entry is always removed, whatever cleanUp says.
                        delete(key)
                        CacheOutcome.Error("Expired")
                    } else {
                        it
                    }
                }

                is CacheOutcome.Error -> it
            }
        } ?: CacheOutcome.Error("No value for key: $key")
    }
}
