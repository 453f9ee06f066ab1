/*
 * Room entity mapping a string id to a file path on disk, with one row per id.
 */
package se.sr.repo.room.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ImageCache")
data class DbImageCache(
    @ColumnInfo("id") @PrimaryKey val id: String,
    @ColumnInfo("pathOnDisk") val pathOnDisk: String,
)
