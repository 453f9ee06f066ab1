/*
 * Rebuilds the Room tables for programs and episodes during a database upgrade, then carries
 * episodes over from a legacy SQLite helper. migrate first renames the programs columns by copying
 * them into programs_backup and swapping the tables. It then recreates DbEpisode empty, reads
 * every row of the legacy Episodes table, parses its JSON data column with Gson and inserts one
 * DbEpisode row for each episode that has an id. The legacy Episodes table is emptied only after
 * the loop, so an exception while copying leaves the legacy rows in place. parseDate turns the
 * legacy date strings into numbers for the published and availableUntil columns.
 */
package se.sr.repo.room

import android.content.Context
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.gson.Gson
import com.google.gson.JsonObject
import se.sr.repo.models.episodes.OnDemandEpisode
import se.sr.repo.room.oldschool.EpisodesDB

/**
 * The Context is used only to open the legacy EpisodesDB helper; migrate receives the Room
 * database that is being upgraded.
 */
class EpisodeDatabaseMigrator(private val context: Context) {

    fun migrate(database: SupportSQLiteDatabase) {
        // Copy programs into a new table with renamed columns, then drop the old table and give the copy its name
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS programs_backup (
                programId INTEGER NOT NULL, 
                programName TEXT NOT NULL, 
                programDescription TEXT NOT NULL, 
                image_url TEXT NOT NULL, 
                wide_image_url TEXT NOT NULL, 
                programUrl TEXT NOT NULL, 
                editor TEXT NOT NULL, 
                programInfo TEXT NOT NULL, 
                channel INTEGER NOT NULL, 
                archived INTEGER NOT NULL, 
                following INTEGER NOT NULL, 
                categoryId INTEGER NOT NULL, 
                categoryName TEXT NOT NULL, 
                PRIMARY KEY(programId)
            )""".trimIndent()
        )
        // The INSERT column list and the SELECT list must line up one to one: id, name,
        // description, url and info go into programId, programName, programDescription, programUrl
        // and programInfo, and the other columns keep their names.
        database.execSQL("INSERT INTO programs_backup (programId, programName, programDescription, image_url, wide_image_url, programUrl, editor, programInfo, channel, archived, following, categoryId, categoryName) SELECT id, name, description, image_url, wide_image_url, url, editor, info, channel, archived, following, categoryId, categoryName FROM programs")
        // The old table is dropped only after the copy, and the rename makes the new layout answer
        // to the old name programs.
        database.execSQL("DROP TABLE programs")
        database.execSQL("ALTER TABLE programs_backup RENAME TO programs")

        // Dropping first means the CREATE below always builds the new layout, and every episode
        // row comes from the legacy JSON below rather than from an earlier DbEpisode table.
        database.execSQL("DROP TABLE IF EXISTS DbEpisode")

        database.execSQL("""CREATE TABLE IF NOT EXISTS DbEpisode(
                    episodeId INTEGER NOT NULL, 
                    title TEXT NOT NULL, 
                    subTitle TEXT NOT NULL, 
                    text TEXT NOT NULL, 
                    description TEXT NOT NULL, 
                    photographer TEXT NOT NULL, 
                    episodeImage TEXT NOT NULL, 
                    shareUrl TEXT NOT NULL, 
                    published INTEGER NOT NULL, 
                    source TEXT NOT NULL, 
                    dbProgramId INTEGER NOT NULL, 
                    episodeGroups TEXT NOT NULL, 
                    podSoundFile_id INTEGER, 
                    podSoundFile_duration INTEGER, 
                    podSoundFile_url TEXT, 
                    podSoundFile_statkey TEXT, 
                    podSoundFile_filesizeInBytes INTEGER, 
                    broadcastSoundFile_id INTEGER, 
                    broadcastSoundFile_duration INTEGER, 
                    broadcastSoundFile_url TEXT, 
                    broadcastSoundFile_statkey TEXT, 
                    broadcastSoundFile_filesizeInBytes INTEGER, 
                    preferredAudio INTEGER NOT NULL, 
                    availableUntil INTEGER NOT NULL, 
                    isSpecialCase INTEGER NOT NULL, 
                    touched INTEGER NOT NULL, 
                    PRIMARY KEY(episodeId) 
                )"""
        )

        val episodesDb = EpisodesDB(context)
        val db = episodesDb.readableDatabase
        val episodesTableCursor =
                db.query("Episodes", arrayOf("_id", "rev", "touch", "data"), null, null, null, null, "", "")
        // On an empty cursor, isAfterLast is already true after moveToFirst, so the loop body
        // never runs and only the delete below touches the legacy table.
        episodesTableCursor.moveToFirst()
        while (!episodesTableCursor.isAfterLast) {
            // Column 3 is data and column 2 is touch, in the order of the query projection above;
            // touch is read as text and converted to a Long at insert time, where null becomes 0.
            val jsonObj = episodesTableCursor.getString(3)
            val touched = episodesTableCursor.getString(2)

            val gson = Gson()
            // Gson returns null for a null or empty data string; such a row is skipped, but the
            // cursor still advances past it below.
            val gsonObject: JsonObject? = gson.fromJson(jsonObj, JsonObject::class.java)

            if (gsonObject != null) {
                var availableUntil = 0L
                var publishedDate: String? = null
                var broadcastSoundFile: JsonObject? = null
                if (gsonObject.has("broadcast")) {
                    val broadcastObject = gsonObject.getAsJsonObject("broadcast")
                    // availableUntil stays 0 when the broadcast has no availablestoputc; when it
                    // is present, parseDate turns "/Date(1234)/" into 1234.
                    if (broadcastObject.has("availablestoputc")) {
                        availableUntil = parseDate(broadcastObject.get("availablestoputc")?.asString)
                    }
                    // A broadcast object may lack a broadcastfiles array. Only its
                    // first file is kept, and its publish date serves as a fallback when the
                    // episode has no publishdateutc of its own.
                    val broadcastFiles = broadcastObject.getAsJsonArray("broadcastfiles")
                    broadcastSoundFile = broadcastFiles?.firstOrNull()?.asJsonObject
                    publishedDate = broadcastSoundFile?.get("publishdateutc")?.asString
                }

                var downloaded = false
                var podSoundFile: JsonObject? = null
                // listenpodfile takes precedence. downloadpodfile is read only when there is no
                // listen file, and only that case sets downloaded, which is written to the
                // isSpecialCase column.
                if (gsonObject.has("listenpodfile")) {
                    podSoundFile = gsonObject.getAsJsonObject("listenpodfile")
                    downloaded = false
                }

                if (podSoundFile == null && gsonObject.has("downloadpodfile")) {
                    podSoundFile = gsonObject.getAsJsonObject("downloadpodfile")
                    downloaded = true
                }

                // An explicit audiopriority wins. Otherwise an episode with either pod file
                // prefers WITHOUT_MUSIC and one with none prefers WITH_MUSIC. The enum ordinal is
                // what gets stored, so reordering AudioPreference would change the meaning of
                // migrated rows.
                val preferredAudio =
                        when (gsonObject.get("audiopriority")?.asString) {
                            "mp3" -> OnDemandEpisode.AudioPreference.WITHOUT_MUSIC.ordinal
                            "aac" -> OnDemandEpisode.AudioPreference.WITH_MUSIC.ordinal
                            else -> {
                                if (podSoundFile != null) {
                                    OnDemandEpisode.AudioPreference.WITHOUT_MUSIC.ordinal
                                } else {
                                    OnDemandEpisode.AudioPreference.WITH_MUSIC.ordinal
                                }
                            }
                        }

                // Episodes without an id are skipped, because episodeId is the primary key of
                // DbEpisode.
                val id = gsonObject.get("id")?.asInt

                if (id != null) {
                    // The 26 placeholders bind in the order of the column list, so the arrayOf
                    // entries must keep that order. Missing text fields become empty strings for
                    // the NOT NULL columns, while missing sound file fields stay null in the
                    // nullable sound columns. published uses the episode's own publishdateutc,
                    // then falls back to the broadcast file's date, then to 0.
                    database.execSQL("""INSERT INTO DbEpisode(episodeId, title, subTitle, text, description, photographer, episodeImage, shareUrl, published, source,
            dbProgramId, episodeGroups, podSoundFile_id, podSoundFile_duration, podSoundFile_url, podSoundFile_statkey, podSoundFile_filesizeInBytes,
            broadcastSoundFile_id, broadcastSoundFile_duration, broadcastSoundFile_url, broadcastSoundFile_statkey, broadcastSoundFile_filesizeInBytes,
            preferredAudio, availableUntil, isSpecialCase, touched)
            VALUES (?, ?, ?, ?, ?,
            ?, ?, ?, ?, ?,
            ?, ?, ?, ?, ?,
            ?, ?, ?, ?, ?,
            ?, ?, ?, ?, ?, ?)""",
                            arrayOf(
                                    id, gsonObject.get("title")?.asString ?: "",
                                    gsonObject.get("subtitle")?.asString ?: "",
                                    gsonObject.get("text")?.asString ?: "",
                                    gsonObject.get("description")?.asString ?: "",
                                    gsonObject.get("photographer")?.asString ?: "",

                                    gsonObject.get("imageurl")?.asString ?: "",
                                    gsonObject.get("url")?.asString ?: "",

                                    (parseDate(gsonObject.get("publishdateutc")?.asString ?: publishedDate)),

                                    gsonObject.get("source")?.asString ?: "",

                                    (gsonObject.get("program")?.asJsonObject?.get("id") ?: 0),

                                    gsonObject.get("episodegroups") ?: "[]",

                                    podSoundFile?.get("id")?.asInt,
                                    podSoundFile?.get("duration")?.asInt,
                                    podSoundFile?.get("url")?.asString,
                                    podSoundFile?.get("statkey")?.asString,
                                    podSoundFile?.get("filesizeinbytes")?.asInt,

                                    broadcastSoundFile?.get("id")?.asInt,
                                    broadcastSoundFile?.get("duration")?.asInt,
                                    broadcastSoundFile?.get("url")?.asString,
                                    broadcastSoundFile?.get("statkey")?.asString,
                                    broadcastSoundFile?.get("filesizeinbytes")?.asInt,
                                    preferredAudio,
                                    availableUntil,
                                    downloaded,
                                    touched?.toLong() ?: 0L
                            )
                    )
                }
            }
            // The cursor advances for every row, skipped ones included, so the loop ends after the
            // last row.
            episodesTableCursor.moveToNext()
        }
        episodesTableCursor.close()
        // All rows of the legacy Episodes table are cleared only after every row has been copied;
        // the table itself remains.
        episodesDb.writableDatabase.delete("Episodes", null, null)
        episodesDb.close()
    }

    /**
     * Strips the "/Date(" and ")/" wrapper and parses what remains, so "/Date(1234)/" gives 1234
     * and null gives 0. Text that is not a whole number after stripping throws
     * NumberFormatException, which aborts the migration.
     */
    private fun parseDate(dateString: String?): Long {
        return dateString?.replace("/Date(", "")?.replace(")/", "")?.toLong() ?: 0
    }

    companion object {
        const val TAG = "EpisodeDatabaseMigrator"
    }
}
