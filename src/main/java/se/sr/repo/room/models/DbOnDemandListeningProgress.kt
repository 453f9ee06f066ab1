/*
 * Room entity holding listening progress for on-demand audio, with one row per episode and sound
 * pair.
 */
package se.sr.repo.room.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import java.util.Date

/**
 * The composite key lets one episode keep separate rows for different sounds, and touched defaults
 * to the time the object is constructed.
 */
@Entity(tableName = "OnDemandListeningRecord", primaryKeys = ["episodeId", "soundId"])
data class DbOnDemandListeningProgress(
    @ColumnInfo(name = "episodeId") val episodeId: Int,
    @ColumnInfo(name = "soundId") val soundId: Int,
    @ColumnInfo(name = "elapsedPlayTime") val elapsedPlayTime: Long,
    @ColumnInfo(name = "totalPlayedTime") val totalPlayedTime: Long,
    @ColumnInfo(name = "isFinished") val isFinished: Boolean,
    @ColumnInfo(name = "duration") var duration: Long,
    @ColumnInfo(name = "touched") val touched: Date = Date(),
)
