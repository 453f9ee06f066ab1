/*
 * Room entity mapping a string identifier to a push subscription id, with at most one row per
 * identifier.
 */
package se.sr.repo.room.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "DbPushSubscriptionRecord")
data class DbPushSubscriptionRecord(
    @ColumnInfo(name = "identifier") @PrimaryKey val identifier: String,
    @ColumnInfo(name = "pushSubscriptionId") val pushSubscriptionId: String,
)
