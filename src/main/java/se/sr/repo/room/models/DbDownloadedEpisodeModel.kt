/*
 * Room entity with one row per downloaded sound of an episode. Each row records its download
 * status, quality, size, duration and a touched timestamp.
 */
package se.sr.repo.room.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import java.util.Date

/**
 * The composite key lets one episode hold several rows, one per soundId, and stops the same pair
 * from being stored twice.
 */
@Entity(
    tableName = "DownloadedEpisodeModel",
    primaryKeys = ["episodeId","soundId"]
)
data class DbDownloadedEpisodeModel(
    @ColumnInfo(name = "episodeId") val episodeId: Int,
    @ColumnInfo(name = "soundId") val soundId: Int,
    @ColumnInfo(name = "offlineId") val offlineId: Long?,
    @ColumnInfo(name = "downloadedStatus") val downloadedStatus: Int,
    @ColumnInfo(name = "fileSize") val fileSize: Int?,
    @ColumnInfo(name = "quality") val quality: Int,
    @ColumnInfo(name = "duration") val duration: Long,
    @ColumnInfo(name = "touched") val touched: Date = Date()
)
