/*
 * Migrates stored data to a new Room schema. First it rebuilds the programs table under new column
 * names by copying it into a backup table, dropping the original and renaming the copy. Then it
 * recreates DbEpisode from scratch. It fills that table from the JSON in the legacy Episodes
 * table, which it reads through EpisodesDB. Last, it empties the legacy table and closes that
 * database. The caller must supply a database whose programs table still has the old column names.
 */
package se.sr.repo.room.migrators

import android.content.Context
import android.provider.BaseColumns
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import se.sr.repo.room.oldschool.EpisodesDB

// Package scope does not exist in kotlin so when only used internaly we use the internal visibility modifier
class EpisodeDatabaseMigrator internal constructor(private val context: Context) {

    /**
     * The two audio strings are the values of audiopriority in the legacy JSON, and the ordinals
     * are what gets stored in preferredAudio.
     */
    companion object {
        const val TAG = "EpisodeDatabaseMigrator"
        const val AUDIO_PRIORITY_BROADCAST = "aac"
        const val AUDIO_PRIORITY_POD = "mp3"
        const val WITH_MUSIC_ORDINAL = 1
        const val WITHOUT_MUSIC_ORDINAL = 0
    }

    /**
     * Strips the JSON date wrapper, so "/Date(1500000000000)/" becomes 1500000000000, while a null
     * date becomes 0.
     */
    private fun parseDate(date: String?): Long {
        return date?.replace("/Date(", "")?.replace(")/", "")?.toLong() ?: 0
    }

    fun migrate(database: SupportSQLiteDatabase) {
        // program db table need to  be backed up and re-created

        // create backup table
        database.execSQL("CREATE TABLE IF NOT EXISTS programs_backup (programId INTEGER NOT NULL, programName TEXT NOT NULL, programDescription TEXT NOT NULL, " +
            "image_url TEXT NOT NULL, wide_image_url TEXT NOT NULL, programUrl TEXT NOT NULL, editor TEXT NOT NULL, programInfo TEXT NOT NULL, channel INTEGER NOT " +
            "NULL, archived INTEGER NOT NULL, following INTEGER NOT NULL, categoryId INTEGER NOT NULL, categoryName TEXT NOT NULL, PRIMARY KEY(programId))")
        // copy columns from old table that have changed name
        database.execSQL("INSERT INTO programs_backup (programId, programName, programDescription, image_url, wide_image_url, programUrl, editor, " +
            "programInfo, channel, archived, following, categoryId, categoryName) " +
            "SELECT id, name, description, image_url, wide_image_url, url, editor, info, " +
            "channel, archived, following, categoryId, categoryName FROM programs")
        // remove the old table
        database.execSQL("DROP TABLE programs")
        // rename the backup table with the original name
        database.execSQL("ALTER TABLE programs_backup RENAME TO programs")

        // migrate dbepisode data from old db
        database.execSQL("DROP TABLE IF EXISTS DbEpisode")
        // Room checks the migrated schema against its entities, so these columns and their
        // nullability must match the DbEpisode entity. The sound file columns are nullable so that
        // an episode can lack a pod or broadcast file.
        database.execSQL("CREATE TABLE IF NOT EXISTS DbEpisode(episodeId INTEGER NOT NULL, title TEXT NOT NULL, subTitle TEXT NOT NULL, text TEXT NOT NULL, " +
            "description TEXT NOT NULL, photographer TEXT NOT NULL, episodeImage TEXT NOT NULL, shareUrl TEXT NOT NULL, published INTEGER NOT NULL, " +
            "source TEXT NOT NULL, dbProgramId INTEGER NOT NULL, episodeGroups TEXT NOT NULL, podSoundFile_id INTEGER, podSoundFile_duration INTEGER, " +
            "podSoundFile_url TEXT, podSoundFile_statkey TEXT, podSoundFile_filesizeInBytes INTEGER, " +
            "broadcastSoundFile_id INTEGER, broadcastSoundFile_duration INTEGER, broadcastSoundFile_url TEXT, " +
            "broadcastSoundFile_statkey TEXT, broadcastSoundFile_filesizeInBytes INTEGER, " +
            "preferredAudio INTEGER NOT NULL, availableUntil INTEGER NOT NULL, isSpecialCase INTEGER NOT NULL, touched INTEGER NOT NULL, PRIMARY KEY(episodeId) )")
        // Legacy episode store; its writable handle is used again after the loop.
        val episodeDB = EpisodesDB(context)
        val readableDatabase = episodeDB.readableDatabase
        // Columns come back in this order, so index 2 is touch and index 3 holds the JSON data.
        val cursor = readableDatabase.query("Episodes", arrayOf(BaseColumns._ID, "rev", "touch", "data"), null, null, null, null, "", "")
        // On an empty table isAfterLast is already true, so the loop body never runs.
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            val data = cursor.getString(3)
            val touched = cursor.getString(2)

            // Gson yields null for null or empty text, and the null check below skips such rows.
            val jsonObject = Gson().fromJson(data, JsonObject::class.java)

            if (jsonObject != null) {
                var broadcastAvailableUntil = 0L
                var broadcastFile: JsonObject? = null
                var publishdateutc:String? = null
                if(jsonObject.has("broadcast")) {
                    val broadcastElement = jsonObject.getAsJsonObject("broadcast")
                    if(broadcastElement.has("availablestoputc")){
                        // The availability stop is read from the broadcast object that has the
                        // key.
                        val availableStops = broadcastElement.get("availablestoputc")
                        broadcastAvailableUntil = parseDate(availableStops?.asString)
                    }
                    // Only the first broadcast file is kept; a missing broadcastfiles array
                    // leaves it null.
                    broadcastFile = broadcastElement.getAsJsonArray("broadcastfiles")?.firstOrNull()?.asJsonObject
                    // This publish date serves only as a fallback when the episode JSON has no
                    // top-level publishdateutc.
                    publishdateutc = broadcastFile?.get("publishdateutc")?.asString
                }

                val listenpodfile = if (jsonObject.has("listenpodfile")) jsonObject.getAsJsonObject("listenpodfile") else null
                val isDownloadPod: Boolean
                // listenpodfile wins. downloadpodfile is used only when it is absent, and that
                // case is stored as isSpecialCase = true.
                val podFile: JsonElement? = if (listenpodfile == null && jsonObject.has("downloadpodfile")) {
                    isDownloadPod = true
                    jsonObject.getAsJsonObject("downloadpodfile")
                } else {
                    isDownloadPod = false
                    listenpodfile
                }
                val preferredaudio = jsonObject.get("audiopriority")?.asString

                // "mp3" gives 0 and "aac" gives 1. Any other value, or none, gives 0 when a pod
                // file exists and 1 otherwise, so a missing audiopriority with a listenpodfile
                // stores 0.
                val useMp3 = (preferredaudio == AUDIO_PRIORITY_POD || (preferredaudio != AUDIO_PRIORITY_BROADCAST && podFile != null))
                val preferredAudio = if(useMp3) WITHOUT_MUSIC_ORDINAL else WITH_MUSIC_ORDINAL

                // Rows without an id are skipped, since episodeId is the primary key.
                val id = jsonObject.get("id")?.asInt
                if(id != null){
                    // The 26 values bind to the 26 placeholders by position, so this order must
                    // follow the column list in the INSERT exactly.
                    val data = listOf(
                        id,
                        jsonObject.get("title")?.asString ?: "",
                        jsonObject.get("subtitle")?.asString ?: "",
                        jsonObject.get("text")?.asString ?: "",
                        jsonObject.get("description")?.asString ?: "",
                        jsonObject.get("photographer")?.asString ?: "",
                        jsonObject.get("imageurl")?.asString ?: "",
                        jsonObject.get("url")?.asString ?: "",
                        parseDate(jsonObject.get("publishdateutc")?.asString ?: publishdateutc),
                        jsonObject.get("source")?.asString ?: "",
                        jsonObject.get("program")?.asJsonObject?.get("id") ?: 0,
                        jsonObject.get("episodegroups") ?: "[]",
                        podFile?.asJsonObject?.get("id")?.asInt,
                        podFile?.asJsonObject?.get("duration")?.asInt,
                        podFile?.asJsonObject?.get("url")?.asString,
                        podFile?.asJsonObject?.get("statkey")?.asString,
                        podFile?.asJsonObject?.get("filesizeinbytes")?.asInt,
                        broadcastFile?.asJsonObject?.get("id")?.asInt,
                        broadcastFile?.asJsonObject?.get("duration")?.asInt,
                        broadcastFile?.asJsonObject?.get("url")?.asString,
                        broadcastFile?.asJsonObject?.get("statkey")?.asString,
                        broadcastFile?.asJsonObject?.get("filesizeinbytes")?.asInt,
                        preferredAudio,
                        broadcastAvailableUntil,
                        isDownloadPod,
                        touched?.toLong() ?: 0L
                    )
                    database.execSQL("INSERT INTO DbEpisode(episodeId, title, subTitle, text, description, photographer, episodeImage, shareUrl, published, " +
                        "source, dbProgramId, episodeGroups, podSoundFile_id, podSoundFile_duration, podSoundFile_url, podSoundFile_statkey, " +
                        "podSoundFile_filesizeInBytes, broadcastSoundFile_id, broadcastSoundFile_duration, broadcastSoundFile_url, " +
                        "broadcastSoundFile_statkey, broadcastSoundFile_filesizeInBytes, preferredAudio, availableUntil, isSpecialCase, touched) " +
                        "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", data.toTypedArray())
                }
            }
            // Advances even after a skipped row, so one bad entry does not stall the loop.
            cursor.moveToNext()
        }
        // The cursor is closed before the same legacy database is reopened for writing below.
        cursor.close()

        // clear the migrated rows from the old episodes table
        episodeDB.writableDatabase.delete("Episodes", null, null)

        // close the old database
        episodeDB.close()
    }
}
