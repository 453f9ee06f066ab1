/*
 * Cache metadata stored as JSON; each cached read reports lastUpdated.
 */
package se.sr.repo.cache.room.entity

data class CacheInfo(
    val lastUpdated : Long
)
