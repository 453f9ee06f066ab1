/*
 * Copies download and playback-progress data out of two legacy SQLite databases, MetaDataDB and
 * KeepListeningDB, into two new tables in the database passed to migrate, then drops the legacy
 * tables. migrate recreates both target tables empty and reads every row of the legacy Downloaded
 * table once. Each row can produce a download record, a listening record, both or neither. The
 * nested helper supplies the table name, the column projection and the cursor indexes. Those
 * indexes are only correct while they match the order of ALL_COLUMNS.
 */
package se.sr.repo.room.migrators

import android.content.Context
import androidx.sqlite.db.SupportSQLiteDatabase
import se.sr.repo.room.oldschool.KeepListeningDB
import se.sr.repo.room.oldschool.MetaDataDB

class MetaDatabaseMigrator(private val context: Context) {
    fun migrate(database: SupportSQLiteDatabase) {
        // Create new tables
        database.execSQL("DROP TABLE IF EXISTS DownloadedEpisodeModel")
        // Both new tables are keyed on (episodeId, soundId), so a legacy row that repeats a pair
        // makes the plain INSERT below fail with a constraint error.
        database.execSQL("CREATE TABLE IF NOT EXISTS DownloadedEpisodeModel(episodeId INT NOT NULL, soundId INT NOT NULL, offlineId INT, downloadedStatus INT NOT NULL, fileSize INT, quality INT NOT NULL, duration INT NOT NULL, touched INT NOT NULL, PRIMARY KEY(episodeId, soundId))")

        database.execSQL("DROP TABLE IF EXISTS OnDemandListeningRecord")
        database.execSQL("CREATE TABLE IF NOT EXISTS OnDemandListeningRecord(episodeId INT NOT NULL, soundId INT NOT NULL, elapsedPlayTime INT NOT NULL, totalPlayedTime INT NOT NULL, isFinished INT NOT NULL, duration INT NOT NULL, touched INT NOT NULL, PRIMARY KEY(episodeId, soundId))")

        val metaDB = MetaDataDB(context)
        // The cursor's columns come back in ALL_COLUMNS order, which is why the fixed COL_ indexes
        // can be used with getInt and getLong.
        val downloadedEpisodes = metaDB.readableDatabase.query(
                MetaDataDatabaseMigrationHelper.TABLE, MetaDataDatabaseMigrationHelper.ALL_COLUMNS, null, null, null, null, "", "")
        val keepListeningDb = KeepListeningDB(context)
        // On an empty table isAfterLast is already true, so the loop body never runs and only the
        // drops below take effect.
        downloadedEpisodes.moveToFirst()
        while (!downloadedEpisodes.isAfterLast) {

            // Migrate DownloadedEpisodes
            with (downloadedEpisodes) {
                // A row whose status equals DOWNLOAD_STATUS_NONE (2) produces no download record;
                // any other status is copied as it is.
                if (getInt(MetaDataDatabaseMigrationHelper.COL_DOWNLOADED_STATUS) != MetaDataDatabaseMigrationHelper.DOWNLOAD_STATUS_NONE) {
                    // -1 in the legacy offline_id or filesize column becomes SQL NULL; for example
                    // offline_id -1 gives offlineId null and filesize 5000 stays 5000.
                    val offlineId = if (getInt(MetaDataDatabaseMigrationHelper.COL_OFFLINE_ID) != -1) getInt(MetaDataDatabaseMigrationHelper.COL_OFFLINE_ID) else null
                    val fileSize = if (getInt(MetaDataDatabaseMigrationHelper.COL_FILE_SIZE) != -1) getInt(MetaDataDatabaseMigrationHelper.COL_FILE_SIZE) else null
                    database.execSQL("INSERT INTO DownloadedEpisodeModel (episodeId, soundId, offlineId, downloadedStatus, fileSize, quality, duration, touched) VALUES (?, ?, ?, ?, ?, ?, ?, ?)", arrayOf(
                            getInt(MetaDataDatabaseMigrationHelper.COL_EPISODE_ID),
                            getInt(MetaDataDatabaseMigrationHelper.COL_SOUND_ID),
                            offlineId,
                            getInt(MetaDataDatabaseMigrationHelper.COL_DOWNLOADED_STATUS),
                            fileSize,
                            getInt(MetaDataDatabaseMigrationHelper.COL_QUALITY),
                            getInt(MetaDataDatabaseMigrationHelper.COL_DURATION),
                            getLong(MetaDataDatabaseMigrationHelper.COL_TOUCHED)
                            ))
                }
            }

            // Migrate OnDemandListeningRecord
            with (downloadedEpisodes) {
                // Only rows with a positive played or listened value qualify, and a matching
                // KeepListening row must also exist. That row is only checked for existence; every
                // value written still comes from the Downloaded cursor.
                if (getInt(MetaDataDatabaseMigrationHelper.COL_ELAPSED_PLAY_TIME) > 0 || getInt(MetaDataDatabaseMigrationHelper.COL_TOTAL_PLAY_TIME) > 0) {
                    // The filter is built by string interpolation of the two integer ids, and the
                    // limit "1" stops after the first match.
                    val c = keepListeningDb.readableDatabase.query("KeepListening", KeepListeningDB.ALL_COLUMNS, "_id = ${getInt(MetaDataDatabaseMigrationHelper.COL_EPISODE_ID)} AND sound_id = ${getInt(MetaDataDatabaseMigrationHelper.COL_SOUND_ID)}", null, null, null, null, "1")
                    if (c.moveToFirst()) {
                        database.execSQL("INSERT INTO OnDemandListeningRecord (episodeId, soundId, elapsedPlayTime, totalPlayedTime, isFinished, duration, touched) VALUES (?, ?, ?, ?, ?, ?, ?)", arrayOf(
                                getInt(MetaDataDatabaseMigrationHelper.COL_EPISODE_ID), getInt(MetaDataDatabaseMigrationHelper.COL_SOUND_ID),
                                getInt(MetaDataDatabaseMigrationHelper.COL_ELAPSED_PLAY_TIME),
                                getInt(MetaDataDatabaseMigrationHelper.COL_TOTAL_PLAY_TIME),
                                getInt(MetaDataDatabaseMigrationHelper.COL_IS_FINISHED),
                                getInt(MetaDataDatabaseMigrationHelper.COL_DURATION),
                                getLong(MetaDataDatabaseMigrationHelper.COL_TOUCHED)))
                    }
                    // Closed once for each qualifying row, so one KeepListening cursor at most is
                    // open at a time.
                    c.close()
                }
            }
            downloadedEpisodes.moveToNext()
        }
        // The legacy cursor is closed before its table is dropped below.
        downloadedEpisodes.close()

        // Drop old tables
        metaDB.writableDatabase.execSQL("DROP TABLE ${MetaDataDatabaseMigrationHelper.TABLE}")
        // These drops run through the legacy helpers' own connections, not through the database
        // being migrated.
        metaDB.writableDatabase.execSQL("DROP TABLE android_metadata")
        keepListeningDb.writableDatabase.execSQL("DROP TABLE KeepListening")
    }

    class MetaDataDatabaseMigrationHelper {

        companion object {
            const val TABLE = "Downloaded"

            private const val ID = "_id"
            private const val SOUND_ID = "sound_id"
            private const val OFFLINE_ID = "offline_id"
            private const val STATUS = "status"
            private const val PLAYED = "played"
            private const val TOUCHED = "touched"
            private const val FINISHED = "finished"
            private const val DURATION = "duration"
            private const val QUALITY = "quality"
            private const val FILE_SIZE = "filesize"
            private const val LISTENED = "listened"

            /**
             * The position of each name here is the index used by the matching COL_ constant
             * below.
             */
            val ALL_COLUMNS = arrayOf(ID, SOUND_ID, OFFLINE_ID, STATUS, PLAYED, TOUCHED, FINISHED, DURATION, QUALITY, FILE_SIZE, LISTENED)

            /**
             * Index 0 is _id and index 4 is played, so played is copied as elapsedPlayTime and
             * listened (index 10) as totalPlayedTime.
             */
            const val COL_EPISODE_ID = 0
            const val COL_SOUND_ID = 1
            const val COL_OFFLINE_ID = 2
            const val COL_DOWNLOADED_STATUS = 3
            const val COL_ELAPSED_PLAY_TIME = 4
            const val COL_TOUCHED = 5
            const val COL_IS_FINISHED = 6
            const val COL_DURATION = 7
            const val COL_QUALITY = 8
            const val COL_FILE_SIZE = 9
            const val COL_TOTAL_PLAY_TIME = 10

            const val DOWNLOAD_STATUS_NONE = 2
        }
    }
}
