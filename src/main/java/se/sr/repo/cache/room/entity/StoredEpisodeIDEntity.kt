/*
 * Partial row with only the key and cache info, used to list stored entries cheaply.
 */
package se.sr.repo.cache.room.entity

data class StoredEpisodeIDEntity(
    val storageKey: String,
    val cacheInfo: CacheInfo
)
