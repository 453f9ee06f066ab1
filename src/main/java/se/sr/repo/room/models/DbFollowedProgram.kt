/*
 * Room entity storing one row per followed program, keyed by program id, with a push flag and an
 * optional subscription id.
 */
package se.sr.repo.room.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "DbFollowedPrograms")
data class DbFollowedProgram(
    @ColumnInfo(name = "programId") @PrimaryKey val programId: Int,
    @ColumnInfo(name = "hasPush") val hasPush: Boolean,
    @ColumnInfo(name = "pushSubscriptionId") val pushSubscriptionId: String?,
)
