/*
 * Holds one value and ignores the key, so every key returns the last stored value until more than
 * maxAge passes after setItem.
 */
package se.sr.repor2.cache

class MemoryCacheSingle<T>(
  private val maxAge: Long,
  private val timeProvider: () -> Long,
) : Cache<T> {
  private var cacheData: T? = null
  private var time: Long = 0

  override fun getItem(key: String): T? {
    return cacheData?.let {
      if (timeProvider() - time > maxAge) {
        cacheData = null

        null
      } else {
        cacheData
      }
    }
  }

  override fun setItem(key: String, data: T) {
    cacheData = data
    time = timeProvider()
  }
}
