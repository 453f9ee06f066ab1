/*
 * One cached response row; model and cacheInfo are kept as JSON text through the type converters.
 */
package se.sr.repo.cache.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import se.sr.repo.api.models.v2.EpisodeResponse

@Entity
data class EpisodeResponseDBEntity (
    @PrimaryKey val storageKey: String,
    val model: EpisodeResponse,
    val cacheInfo: CacheInfo
)
