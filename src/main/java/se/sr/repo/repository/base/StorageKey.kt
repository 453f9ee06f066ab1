/*
 * Wraps a string as a CacheKey for addressing cache entries.
 */
package se.sr.repo.repository.base

import se.sr.repo.cache.CacheKey

data class StorageKey(val key: String) : CacheKey
