package se.sr.repo.room.oldschool

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class MetaDataDB
/**
 * Opens the database and fills in the table with our own schema if it is non-existent. If the version of the SQLite file precedes the defined DATABASE_VERSION
 * go through the upgrade procedure.
 * @param context Application or Activity context
 */
(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    override fun onCreate(database: SQLiteDatabase) {
        database.execSQL(DATABASE_CREATE)
    }

    // Steps run cumulatively in version order, so a version 1 file gets all three; each block must
    // stay guarded by its own threshold so no column is added twice.
    override fun onUpgrade(database: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Rows whose played value was -1 become finished = 1 with played reset to 0; e.g. played
        // -1 becomes played 0, finished 1, while played 350 stays unchanged with finished 0.
        if (oldVersion < VERSION_ADD_FINISHED_COLUMN_VERSION) {
            // Adding finished column and marking rows with played = -1 as finished.
            database.execSQL("ALTER TABLE $TABLE ADD COLUMN $FINISHED integer not null default 0;")
            // Upgraded rows get duration -1, while freshly created tables default it to 0.
            database.execSQL("ALTER TABLE $TABLE ADD COLUMN $DURATION integer not null default -1;")
            // The ALTER statements run before and outside this transaction, so the columns remain
            // even if the update is rolled back.
            try {
                database.beginTransaction()
                val whereArgs = arrayOf("-1")
                val updateValues = ContentValues()
                updateValues.put(FINISHED, 1)
                updateValues.put(PLAYED, 0)
                database.update(TABLE, updateValues, "$PLAYED=?", whereArgs)
                database.setTransactionSuccessful()
            } catch (ex: Exception) {

            } finally {
                // Runs even if the update throws; without setTransactionSuccessful the update is
                // rolled back.
                database.endTransaction()
            }
        }
        if (oldVersion < VERSION_ADD_DOWNLOAD_WITH_MUSIC) {
            // Adding quality and file size columns.
            database.execSQL("ALTER TABLE $TABLE ADD COLUMN $QUALITY integer not null default 0;")
            database.execSQL("ALTER TABLE $TABLE ADD COLUMN $FILESIZE integer not null default -1;")
        }
        if (oldVersion < VERSION_ADD_LISTENED_TIME) {
            database.execSQL("ALTER TABLE $TABLE ADD COLUMN $LISTENED integer not null default 0;")
        }
    }

    companion object {

        private val TAG = MetaDataDB::class.java.name

        /**
         * Database name
         */
        private const val DATABASE_NAME = "episode_meta.db"

        /**
         * Database version
         */
        private const val DATABASE_VERSION = 4

        private const val VERSION_ADD_FINISHED_COLUMN_VERSION = 2

        private const val VERSION_ADD_DOWNLOAD_WITH_MUSIC = 3

        private const val VERSION_ADD_LISTENED_TIME = 4

        /**
         * Current table name
         */
        const val TABLE = "Downloaded"


        const val ID = "_id"

        /**
         * Sound id column
         */
        const val SOUND_ID = "sound_id"

        /**
         * Offline id column
         */
        const val OFFLINE_ID = "offline_id"

        /**
         * Played column
         */
        const val PLAYED = "played"

        /**
         * Status column
         */

        const val STATUS = "status"

        /**
         * Touched column
         */
        const val TOUCHED = "touched"

        /**
         * Finished column
         */
        const val FINISHED = "finished"

        /**
         * Duration column
         */
        const val DURATION = "duration"

        /**
         * Quality column
         */
        const val QUALITY = "quality"

        /**
         * File size
         */
        const val FILESIZE = "filesize"

        /**
         * Listened time
         */
        const val LISTENED = "listened"

        /**
         * SQLite db creation statement
         */
        private const val DATABASE_CREATE = ("create table $TABLE"
                + "( $ID integer not null, $SOUND_ID integer not null,"
                + "$OFFLINE_ID integer not null default -1,"
                + "$PLAYED integer not null default 0, $STATUS integer not null default 2,"
                + " $TOUCHED integer not null default 0, $FINISHED integer not null default 0,"
                + " $DURATION integer not null default 0, $QUALITY integer not null default 0,"
                + " $FILESIZE integer not null default -1, $LISTENED integer not null default 0,"
                + " PRIMARY KEY( $ID, $SOUND_ID ) );")
    }
}
