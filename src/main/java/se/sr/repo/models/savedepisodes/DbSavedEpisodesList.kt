/*
 * Room entity for a named saved-episodes list, keyed by its id, with a date stored in the touched
 * column.
 */
package se.sr.repo.models.savedepisodes

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = DbSavedEpisodesList.TABLE_NAME)
data class DbSavedEpisodesList(
    @ColumnInfo(name = COLUMN_NAME_NAME)
    val name: String,
    @PrimaryKey
    @ColumnInfo(name = COLUMN_NAME_LIST_ID)
    val id: Int,
    @ColumnInfo(name = COLUMN_NAME_TOUCHED)
    val date: Date
) {
    companion object {
        /**
         * The table name differs from the class name; listId here uses the same column name as in
         * SavedEpisode rows.
         */
        const val TABLE_NAME = "savedEpisodesListWithEpisodes"
        const val COLUMN_NAME_NAME = "name"
        const val COLUMN_NAME_LIST_ID = "listId"
        const val COLUMN_NAME_TOUCHED = "touched"
    }
}
