/*
 * Room entity for the Channel table, keyed by integer id. The Kotlin defaults for statKey and
 * isContinuous apply only when constructing objects and do not become SQL column defaults.
 */
package se.sr.repo.room.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Channel")
data class DbChannel(
        @ColumnInfo(name = "id")
        @PrimaryKey val id: Int,
        @ColumnInfo(name = "name") val name: String,
        @ColumnInfo(name = "type") val type: DbChannelType,
        @ColumnInfo(name = "color") val color: Int,
        @ColumnInfo(name = "image") val image: String,
        @ColumnInfo(name = "info") val info: String,
        @ColumnInfo(name = "url") val url: String,
        @ColumnInfo(name = "audio_source") val audioSource: String,
        @ColumnInfo(name = "statKey") val statKey: String = "",
        @ColumnInfo(name = "isContinuous") val isContinuous: Boolean = true
) {

    /**
     * Each type carries an explicit value from 0 to 5, so its number does not depend on
     * declaration order.
     */
    enum class DbChannelType(val value: Int) {
        NATIONAL(0),
        LOCAL(1),
        MINORITY(2),
        WEB(3),
        EXTRA(4),
        NONE(5);
    }

    companion object {
        const val EMPTY_CHANNEL_ID = 0
    }
}
