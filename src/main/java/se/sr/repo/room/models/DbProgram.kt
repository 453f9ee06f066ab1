/*
 * Room entity for a program row, whose table and column names come from companion constants and
 * whose category is flattened into the same table. The companion also holds a shared empty
 * instance.
 */
package se.sr.repo.room.models

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = DbProgram.TABLE_NAME)
data class DbProgram(
    @ColumnInfo(name = FIELD_ID) @PrimaryKey val id: Int,
    @ColumnInfo(name = FIELD_NAME) val name: String,
    @ColumnInfo(name = FIELD_DESCRIPTION) val description: String,
    @ColumnInfo(name = FIELD_IMAGE) val programImage: String,
    @ColumnInfo(name = FIELD_WIDE_IMAGE) val imageWide: String,
    @ColumnInfo(name = FIELD_URL) val url: String,
    @ColumnInfo(name = FIELD_EDITOR) val editor: String,
    @ColumnInfo(name = FIELD_INFO) val info: String,
    @Embedded val category: Category,
    @ColumnInfo(name = FIELD_CHANNEL) val channelId: Int,
    @ColumnInfo(name = FIELD_ARCHIVED) val archived: Boolean,
) {
    /**
     * Embedded in the program, so its fields become the categoryId and categoryName columns of the
     * programs table rather than a separate table.
     */
    data class Category(
        @ColumnInfo(name = "categoryId") val id: Int,
        @ColumnInfo(name = "categoryName") val name: String,
    )

    companion object {
        const val TABLE_NAME = "programs"
        const val FIELD_ID = "programId"
        const val FIELD_NAME = "programName"
        const val FIELD_DESCRIPTION = "programDescription"
        const val FIELD_IMAGE = "image_url"
        const val FIELD_WIDE_IMAGE = "wide_image_url"
        const val FIELD_URL = "programUrl"
        const val FIELD_EDITOR = "editor"
        const val FIELD_INFO = "programInfo"
        const val FIELD_CHANNEL = "channel"
        const val FIELD_ARCHIVED = "archived"

        /**
         * Zero marks the empty program's id. It is public, unlike the category defaults below.
         */
        const val EMPTY_PROGRAM_ID = 0
        private const val EMPTY_CATEGORY_ID = 0
        private const val EMPTY_CATEGORY_NAME = ""

        /**
         * Shared empty instance with blank strings, category zero with an empty name, channelId
         * taken from EMPTY_PROGRAM_ID (so zero), and archived false.
         */
        val EMPTY = DbProgram(
            id = EMPTY_PROGRAM_ID,
            name = "",
            description = "",
            programImage = "",
            imageWide = "",
            url = "",
            editor = "",
            info = "",
            category = Category(EMPTY_CATEGORY_ID, EMPTY_CATEGORY_NAME),
            channelId =  EMPTY_PROGRAM_ID,
            archived = false
        )
    }
}
