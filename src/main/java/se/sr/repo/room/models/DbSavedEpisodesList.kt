/*
 * Room entity for a named saved-episodes list keyed by its integer id; DbSavedEpisode rows
 * reference that id and are deleted along with it.
 */
package se.sr.repo.room.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import java.util.Date

@Entity(
        tableName = DbSavedEpisodesList.TABLE_NAME,
        primaryKeys = [
            DbSavedEpisodesList.COLUMN_NAME_LIST_ID
        ]
)
data class DbSavedEpisodesList(

        @ColumnInfo(name = COLUMN_NAME_NAME)
        val name: String,

        @ColumnInfo(name = COLUMN_NAME_LIST_ID)
        val id: Int,

        @ColumnInfo(name = COLUMN_NAME_TOUCHED)
        val date: Date
) {
    companion object {
        const val TABLE_NAME = "savedEpisodesListWithEpisodes"

        const val COLUMN_NAME_LIST_ID = "listId"

        const val COLUMN_NAME_NAME = "name"

        /**
         * The date property is stored under this column name, not under "date".
         */
        const val COLUMN_NAME_TOUCHED = "touched"
    }
}
