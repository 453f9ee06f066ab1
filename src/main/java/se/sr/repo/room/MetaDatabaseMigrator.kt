/*
 * Moves download state and listening progress from two legacy SQLite helpers into two Room tables
 * during a database upgrade. migrate recreates DownloadedEpisodeModel and OnDemandListeningRecord
 * empty, then walks every row of the legacy Downloaded table. Each row may yield one download
 * record and one listening record, both keyed by episode id and sound id. A listening record needs
 * a matching row in the KeepListening table of the second helper. After the walk the legacy tables
 * are dropped, and MetaDataDatabaseMigrationHelper supplies the table name, projection and cursor
 * positions.
 */
package se.sr.repo.room

import android.content.Context
import androidx.sqlite.db.SupportSQLiteDatabase
import se.sr.repo.room.oldschool.KeepListeningDB
import se.sr.repo.room.oldschool.MetaDataDB

class MetaDatabaseMigrator(private val context: Context) {

    fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE IF EXISTS DownloadedEpisodeModel")
        // Both new tables use (episodeId, soundId) as their primary key and the inserts below are
        // plain INSERTs, so two legacy rows with the same pair raise a constraint error and fail
        // the migration.
        database.execSQL("CREATE TABLE IF NOT EXISTS DownloadedEpisodeModel(episodeId INT NOT NULL, soundId INT NOT NULL, offlineId INT, downloadedStatus INT NOT NULL, fileSize INT, quality INT NOT NULL, duration INT NOT NULL, touched INT NOT NULL, PRIMARY KEY(episodeId, soundId))")

        database.execSQL("DROP TABLE IF EXISTS OnDemandListeningRecord")
        database.execSQL("CREATE TABLE IF NOT EXISTS OnDemandListeningRecord(episodeId INT NOT NULL, soundId INT NOT NULL, elapsedPlayTime INT NOT NULL, totalPlayedTime INT NOT NULL, isFinished INT NOT NULL, duration INT NOT NULL, touched INT NOT NULL, PRIMARY KEY(episodeId, soundId))")

        val metaDataDB = MetaDataDB(context)
        val db = metaDataDB.readableDatabase
        val metaDataTableCursor =
                db.query(
                        MetaDataDatabaseMigrationHelper.TABLE, MetaDataDatabaseMigrationHelper.ALL_COLUMNS,
                        null, null, null, null, "", "")

        val keepListeningDB = KeepListeningDB(context)

        metaDataTableCursor.moveToFirst()
        while (!metaDataTableCursor.isAfterLast) {
            // Add downloaded thing if we need to
            if (metaDataTableCursor.getInt(MetaDataDatabaseMigrationHelper.COL_DOWNLOADED_STATUS) != 2) {
                // Rows with downloaded status 2 never reach this point. A stored -1 for offline id
                // or file size becomes NULL in the nullable column, while other values, 0
                // included, are kept.
                val offlineId = if (metaDataTableCursor.getInt(MetaDataDatabaseMigrationHelper.COL_OFFLINE_ID) == -1) {
                    null
                } else {
                    metaDataTableCursor.getInt(MetaDataDatabaseMigrationHelper.COL_OFFLINE_ID)
                }

                val fileSize = if (metaDataTableCursor.getInt(MetaDataDatabaseMigrationHelper.COL_FILE_SIZE) == -1) {
                    null
                } else {
                    metaDataTableCursor.getInt(MetaDataDatabaseMigrationHelper.COL_FILE_SIZE)
                }

                // touched is read as a Long and the other values as Ints, each at the position
                // named by the helper constants.
                database.execSQL("INSERT INTO DownloadedEpisodeModel (episodeId, soundId, offlineId, downloadedStatus, fileSize, quality, duration, touched) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
                        arrayOf(metaDataTableCursor.getInt(MetaDataDatabaseMigrationHelper.COL_EPISODE_ID), metaDataTableCursor.getInt(MetaDataDatabaseMigrationHelper.COL_SOUND_ID), offlineId, metaDataTableCursor.getInt(MetaDataDatabaseMigrationHelper.COL_DOWNLOADED_STATUS), fileSize, metaDataTableCursor.getInt(MetaDataDatabaseMigrationHelper.COL_QUALITY), metaDataTableCursor.getInt(MetaDataDatabaseMigrationHelper.COL_DURATION), metaDataTableCursor.getLong(MetaDataDatabaseMigrationHelper.COL_TOUCHED)))
            }

            // Add listening thing if we need to
            if (metaDataTableCursor.getInt(MetaDataDatabaseMigrationHelper.COL_ELAPSED_PLAY_TIME) > 0 || metaDataTableCursor.getInt(MetaDataDatabaseMigrationHelper.COL_TOTAL_PLAY_TIME) > 0) {
                // Only rows with some elapsed or total play time reach this query. It serves only
                // as an existence check limited to one row, because every value inserted below
                // comes from the Downloaded row.
                val keepListeningCursor = keepListeningDB.readableDatabase.query("KeepListening", KeepListeningDB.ALL_COLUMNS,
                        "_id = ${metaDataTableCursor.getInt(MetaDataDatabaseMigrationHelper.COL_EPISODE_ID)} AND sound_id = ${metaDataTableCursor.getInt(MetaDataDatabaseMigrationHelper.COL_SOUND_ID)}",
                        null, null, null, null, "1")

                if (keepListeningCursor.moveToFirst()) {
                    database.execSQL("INSERT INTO OnDemandListeningRecord (episodeId, soundId, elapsedPlayTime, totalPlayedTime, isFinished, duration, touched) VALUES (?, ?, ?, ?, ?, ?, ?)",
                            arrayOf(metaDataTableCursor.getInt(MetaDataDatabaseMigrationHelper.COL_EPISODE_ID), metaDataTableCursor.getInt(MetaDataDatabaseMigrationHelper.COL_SOUND_ID), metaDataTableCursor.getInt(MetaDataDatabaseMigrationHelper.COL_ELAPSED_PLAY_TIME), metaDataTableCursor.getInt(MetaDataDatabaseMigrationHelper.COL_TOTAL_PLAY_TIME), metaDataTableCursor.getInt(MetaDataDatabaseMigrationHelper.COL_IS_FINISHED), metaDataTableCursor.getInt(MetaDataDatabaseMigrationHelper.COL_DURATION), metaDataTableCursor.getLong(MetaDataDatabaseMigrationHelper.COL_TOUCHED)))
                }
                // The cursor is closed whether or not a match was found.
                keepListeningCursor.close()
            }

            metaDataTableCursor.moveToNext()
        }
        metaDataTableCursor.close()

        // The drops run only after every row has been copied, so an exception inside the loop
        // leaves the legacy tables in place.
        metaDataDB.writableDatabase.execSQL("DROP TABLE ${MetaDataDatabaseMigrationHelper.TABLE}")
        metaDataDB.writableDatabase.execSQL("DROP TABLE android_metadata")
        keepListeningDB.writableDatabase.execSQL("DROP TABLE KeepListening")
    }

    /**
     * The COL_ constants are positions in ALL_COLUMNS, not in the legacy table, so changing one
     * without the other makes the loop read the wrong column. For example, COL_DURATION is 7
     * because DURATION is the eighth entry, and COL_TOTAL_PLAY_TIME is 10, which is the listened
     * column.
     */
    class MetaDataDatabaseMigrationHelper {
        companion object {
            const val TABLE = "Downloaded"
            val ALL_COLUMNS = arrayOf(ID, SOUND_ID, OFFLINE_ID, STATUS, PLAYED, TOUCHED, FINISHED, DURATION, QUALITY, FILE_SIZE, LISTENED)
            const val COL_EPISODE_ID = 0
            const val COL_SOUND_ID = 1
            const val COL_OFFLINE_ID = 2
            const val COL_DOWNLOADED_STATUS = 3
            const val COL_ELAPSED_PLAY_TIME = 4
            const val COL_TOUCHED = 5
            const val COL_IS_FINISHED = 6
            const val COL_QUALITY = 8
            const val COL_FILE_SIZE = 9
            const val COL_DURATION = 7
            const val COL_TOTAL_PLAY_TIME = 10

            private const val QUALITY = "quality"
            private const val FILE_SIZE = "filesize"
            private const val STATUS = "status"
            private const val PLAYED = "played"
            private const val LISTENED = "listened"
            private const val DURATION = "duration"
            private const val SOUND_ID = "sound_id"
            private const val OFFLINE_ID = "offline_id"
            private const val FINISHED = "finished"
            private const val TOUCHED = "touched"
            private const val ID = "_id"
        }
    }
}
