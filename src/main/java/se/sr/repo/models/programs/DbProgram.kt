/*
 * Holds one program row as an immutable data class with twelve properties, including a nested
 * Category, plus companion constants that name the table and its columns and a shared empty
 * instance.
 */
package se.sr.repo.models.programs

import se.sr.repo.models.categories.Category

data class DbProgram(
        val id: Int,

        val name: String,

        val description: String,

        val programImage: String,

        val imageWide: String,

        val url: String,

        val editor: String,

        val info: String,

        val category: Category,

        val channelId: Int,

        val archived: Boolean,

        val following: Boolean
) {
    /**
     * The eleven column constants match the properties except category, which has none; channelId
     * is paired with FIELD_CHANNEL.
     */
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
        const val FIELD_FOLLOWING = "following"

        /**
         * A shared default with zero ids, blank strings, Category.EMPTY and both flags false; the
         * data class copy can derive filled variants from it.
         */
        val EMPTY = DbProgram(
                0,
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                Category.EMPTY,
                0,
                false,
                false
        )
    }
}
