/*
 * Room entity storing a date against each string id, with one row per id.
 */
package se.sr.repo.room.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "PromotionRecord")
data class DbPromotionRecord(
    @ColumnInfo("id") @PrimaryKey val id: String,
    @ColumnInfo("date") val date: Date,
)
