/*
 * Room entity for one entry of a saved-episodes list, tying an episode id to a list id with an
 * order value and the date it was added; it points at DbSavedEpisodesList through a foreign key on
 * listId.
 */
package se.sr.repo.room.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import java.util.Date

/**
 * The composite key (listId, episodeId) lets an episode sit in several lists but only once per
 * list, and CASCADE removes a list's entries when that list row is deleted.
 */
@Entity(
        tableName = DbSavedEpisode.TABLE_NAME,
        primaryKeys = [
            DbSavedEpisode.COLUMN_NAME_LIST_ID, DbSavedEpisode.COLUMN_NAME_EPISODE_ID
        ],
        foreignKeys = [
            ForeignKey(
                    entity = DbSavedEpisodesList::class,
                    parentColumns = [DbSavedEpisodesList.COLUMN_NAME_LIST_ID],
                    childColumns = [DbSavedEpisode.COLUMN_NAME_LIST_ID],
                    onDelete = ForeignKey.CASCADE
            )
        ]
)
data class DbSavedEpisode(
        /**
         * Episode id
         */
        @ColumnInfo(name = COLUMN_NAME_EPISODE_ID)
        val episodeId: Int,

        @ColumnInfo(name = COLUMN_NAME_ORDER_ID)
        val orderId: Int,

        @ColumnInfo(name = COLUMN_NAME_LIST_ID)
        val listId: Int,

        /**
         * Date when the episode was added
         */
        @ColumnInfo(name = COLUMN_NAME_ADDED_DATE)
        val addedDate: Date
) {
    companion object {
        const val TABLE_NAME = "SavedEpisode"

        const val COLUMN_NAME_EPISODE_ID = "episodeId"

        const val COLUMN_NAME_ORDER_ID = "orderId"

        /**
         * Same string as DbSavedEpisodesList.COLUMN_NAME_LIST_ID, so the foreign key joins columns
         * of the same name.
         */
        const val COLUMN_NAME_LIST_ID = "listId"

        const val COLUMN_NAME_ADDED_DATE = "addedDate"
    }
}
