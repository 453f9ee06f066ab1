/*
 * Opens episodes.db through SQLiteOpenHelper and creates one Episodes table, where each row keeps
 * an integer id, rev and touch values and a non-null text column named data.
 */
package se.sr.repo.room.oldschool

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class EpisodesDB(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    override fun onCreate(database: SQLiteDatabase) {
        database.execSQL(DATABASE_CREATE)
    }

    /**
     * Any version change drops the table and recreates it empty, so stored rows are not migrated.
     */
    override fun onUpgrade(database: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        database.execSQL("DROP TABLE IF EXISTS $TABLE")
        onCreate(database)
    }

    companion object {
        private val TAG = EpisodesDB::class.java.name
        private const val DATABASE_NAME = "episodes.db"
        private const val DATABASE_VERSION = 1
        const val TABLE = "Episodes"
        const val ID = "_id"
        const val REV = "rev"
        const val TOUCH = "touch"
        const val JSON = "data"
        /**
         * Only _id is the primary key and non-null among the integers; rev and touch may be null.
         */
        private const val DATABASE_CREATE = "create table $TABLE( $ID integer primary key not null, $REV integer,$TOUCH integer,$JSON text not null );"
    }
}
