/*
 * Room entity for the AlertRecord table, keyed by a string id, storing a Date, which Room can only
 * persist through a type converter.
 */
package se.sr.repo.room.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "AlertRecord")
data class DbAlertRecord(@ColumnInfo(name = "id")
                           @PrimaryKey val id: String,
                           @ColumnInfo(name = "date") val date: Date)
