/*
 * Room type converters store CacheInfo and EpisodeResponse values as JSON text through the shared
 * Gson instance, so an entity can keep each object in a single string column.
 */
package se.sr.repo.cache.room.converter

import androidx.room.TypeConverter
import se.sr.repo.api.models.v2.EpisodeResponse
import se.sr.repo.cache.room.entity.CacheInfo

/**
 * Each pair must stay symmetric: the string a from method writes is exactly what the matching to
 * method parses back.
 */
class JsonConverters {

    @TypeConverter
    fun fromCacheInfo(model: CacheInfo) : String = JsonConverter.gson.toJson(model)

    @TypeConverter
    fun toCacheInfo(json: String) : CacheInfo = JsonConverter.gson.fromJson(json, CacheInfo::class.java)

    @TypeConverter
    fun fromEpisodeResponse(model: EpisodeResponse) : String = JsonConverter.gson.toJson(model)

    @TypeConverter
    fun toEpisodeResponse(json: String) : EpisodeResponse = JsonConverter.gson.fromJson(json, EpisodeResponse::class.java)
}
