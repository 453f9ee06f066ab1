/*
 * Keeps up to maxItems values in a concurrent map, each tagged with the timeProvider() time it was
 * stored. getItem removes and hides entries older than maxAge, so expiry happens only when a key
 * is read. setItem refreshes the time of an existing key, or first makes room for a new key by
 * removing one entry.
 */
package se.sr.repor2.cache

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

class MemoryCache<T>(
  private val maxAge: Long,
  private val timeProvider: () -> Long,
  private val maxItems: Int = MAX_CACHED_ITEMS
) : Cache<T> {

  data class Item<T>(
    val time: Long,
    val data: T?
  )

  companion object {
    const val MAX_CACHED_ITEMS = 40
  }

  private val cacheItems = ConcurrentHashMap<String, Item<T>>()

  /**
   * Removes the first key in the map's hash-based iteration order, not the oldest entry, so with
   * 40 items a new key still leaves 40.
   */
  private fun dropRandomItemIfMaxItemsReached() {
    if (cacheItems.size >= maxItems) {
      val list = Collections.list(cacheItems.keys())

      list.firstOrNull()?.let {
        cacheItems.remove(it)
      }
    }
  }

  override fun getItem(key: String): T? {
    return if (cacheItems.containsKey(key)) {
      cacheItems[key]?.let { item ->

        if (timeProvider() - item.time > maxAge) {
          cacheItems.remove(key)

          null
        } else {
          item.data
        }
      }
    } else {
      null
    }
  }

  override fun setItem(key: String, data: T) {
    // Existing keys skip eviction, so updating a key never shrinks the map.
    if (cacheItems.containsKey(key)) {
      cacheItems.replace(key, Item(timeProvider(), data))
    } else {
      dropRandomItemIfMaxItemsReached()

      cacheItems[key] = Item(timeProvider(), data)
    }
  }
}
