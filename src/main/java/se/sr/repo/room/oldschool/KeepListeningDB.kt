/*
 * Opens keep_listening.db via SQLiteOpenHelper with one KeepListening table holding one row per
 * episode id, plus a sound id and status and touched integers that default to 0 when not supplied.
 */
package se.sr.repo.room.oldschool

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class KeepListeningDB(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    override fun onCreate(database: SQLiteDatabase) {
        database.execSQL(DATABASE_CREATE)
    }

    /**
     * Upgrades discard all rows: the table is dropped and onCreate builds it again.
     */
    override fun onUpgrade(database: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        database.execSQL("DROP TABLE IF EXISTS $TABLE")
        onCreate(database)
    }

    companion object {
        private val TAG = KeepListeningDB::class.java.name
        private const val DATABASE_NAME = "keep_listening.db"
        private const val DATABASE_VERSION = 1
        const val TABLE = "KeepListening"
        const val EPISODE_ID = "_id"
        const val SOUND_ID = "sound_id"
        const val STATUS = "status"
        const val TOUCHED = "touched"
        /**
         * PRIMARY KEY on _id alone means a second insert for the same episode conflicts, whatever
         * its sound id.
         */
        private const val DATABASE_CREATE = "create table $TABLE( $EPISODE_ID integer not null, $SOUND_ID integer not null," +
                "$STATUS integer not null default 0, $TOUCHED integer not null default 0, PRIMARY KEY( $EPISODE_ID ) );"

        /**
         * Lists all four columns in table order, for callers that want every column in a query.
         */
        val ALL_COLUMNS = arrayOf(EPISODE_ID, SOUND_ID, STATUS, TOUCHED)
    }
}
