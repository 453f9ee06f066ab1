package se.sr.repo.cache

/**
 * To be implemented by [Cache] keys.
 *
 * @see MemoryCache<Item, Key : CacheKey> where the Key must implement this interface.
 */
interface CacheKey
