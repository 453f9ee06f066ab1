/*
 * Room entity that places an episode in a saved list, storing its position and the date it was
 * added.
 */
package se.sr.repo.models.savedepisodes

import androidx.room.ColumnInfo
import androidx.room.Entity
import java.util.Date

/**
 * The composite key allows an episode in several lists, but only once in each; listId is indexed
 * for lookups by list.
 */
@Entity(tableName = DbSavedEpisode.TABLE_NAME,
    primaryKeys = [DbSavedEpisode.COLUMN_NAME_LIST_ID, DbSavedEpisode.COLUMN_NAME_EPISODE_ID]
)
data class DbSavedEpisode(
    @ColumnInfo(name = COLUMN_NAME_EPISODE_ID)
    val episodeId: Int,
    @ColumnInfo(name = COLUMN_NAME_ORDER_ID)
    val orderId: Int,
    @ColumnInfo(name = COLUMN_NAME_LIST_ID, index = true)
    val listId: Int,
    @ColumnInfo(name = COLUMN_NAME_ADDED_DATE)
    val addedDate: Date
)  {
    /**
     * The entity annotations above refer to these constants, so a column is renamed in one place.
     */
    companion object {
        const val TABLE_NAME = "SavedEpisode"
        const val COLUMN_NAME_EPISODE_ID = "episodeId"
        const val COLUMN_NAME_LIST_ID = "listId"
        const val COLUMN_NAME_ORDER_ID = "orderId"
        const val COLUMN_NAME_ADDED_DATE = "addedDate"
    }

}
