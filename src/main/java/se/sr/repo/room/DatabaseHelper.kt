/*
 * Owns the single AppDatabase for the process: setup builds it once, registering every migration
 * from version 1 up to AppDatabase.DB_VERSION. Room then chains these steps to bring an existing
 * file to the current schema. For example, a file at version 12 runs 12→13, 13→14, 14→15, 15→16
 * and 16→17 in that order. When Room instead creates a new file, a callback inserts the default
 * saved-episodes list. setup must run before anything reads `database`, and repeated calls are
 * ignored.
 */
package se.sr.repo.room

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.Date
import se.sr.core.settings.SettingsRepository
import se.sr.core.utils.IBuildConfigProvider
import se.sr.core.utils.PlayExecutors
import se.sr.repo.room.migrators.EpisodeDatabaseMigrator
import se.sr.repo.room.migrators.MetaDatabaseMigrator
import se.sr.repo.room.migrators.Migrator16to17
import se.sr.repo.room.models.DbSavedEpisodesList

object DatabaseHelper {
    /**
     * Assigned only in setupDb; reading it before setup has finished throws
     * UninitializedPropertyAccessException.
     */
    lateinit var database: AppDatabase

    /**
     * Set to true only after setupDb returns, so if building throws, a later setup call tries
     * again.
     */
    private var initialized = false
    private const val TAG = "DatabaseHelper"
    private const val MY_LIST = "Min lista" // Default title for My list

    /**
     * Does no work but must stay registered, because without a 1→2 step Room finds no migration
     * path for files still at version 1.
     */
    val MIGRATION_1_2: Migration = object : Migration(1, 2) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Nothing to migrate
        }
    }

    /**
     * Recreates HomeScreen empty, so any rows it held are lost; MIGRATION_11_12 later drops the
     * table entirely.
     */
    val MIGRATION_2_3: Migration = object : Migration(2, 3) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("DROP TABLE IF EXISTS HomeScreen")
            db.execSQL("CREATE TABLE IF NOT EXISTS HomeScreen(list TEXT NOT NULL, PRIMARY KEY(list))")
        }
    }

    val MIGRATION_3_4: Migration = object : Migration(3, 4) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Recreate the live history table keyed on episode id
            db.execSQL("DROP TABLE IF EXISTS LiveHistoryRecord")
            // Each existing row is discarded; MIGRATION_9_10 later drops this table.
            db.execSQL("CREATE TABLE IF NOT EXISTS LiveHistoryRecord(episodeId INT NOT NULL, duration INT NOT NULL, elapsedPlayTime INT NOT NULL, touched INT NOT NULL, PRIMARY KEY(episodeId))")
        }
    }

    /**
     * A class rather than a value because it needs a Context, so setupDb builds its instance; the
     * actual schema and data work is done by MetaDatabaseMigrator.
     */
    class MIGRATION_4_5(private val context: Context) : Migration(4, 5) {
        override fun migrate(db: SupportSQLiteDatabase) {
            val migrator = MetaDatabaseMigrator(context)
            migrator.migrate(db)
        }
    }

    /**
     * Recreates Channel empty, then rebuilds programs through a copy. Only the columns named in
     * both the CREATE and the INSERT…SELECT survive, so any other column in the old programs table
     * is dropped.
     */
    val MIGRATION_5_6: Migration = object : Migration(5, 6) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Create a new Channel table
            db.execSQL("DROP TABLE IF EXISTS Channel")
            db.execSQL(
                    "CREATE TABLE IF NOT EXISTS "
                            + "`Channel` (`id` INTEGER NOT NULL, "
                            + "`name` TEXT NOT NULL, "
                            + "`type` INTEGER NOT NULL, "
                            + "`color` INTEGER NOT NULL, "
                            + "`image` TEXT NOT NULL, "
                            + "`info` TEXT NOT NULL, "
                            + "`url` TEXT NOT NULL, "
                            + "`audio_source` TEXT, "
                            + "`statKey` TEXT, "
                            + "PRIMARY KEY(`id`))"
            )

            // Rebuild the programs table through a backup copy
            db.execSQL(
                    "CREATE TABLE IF NOT EXISTS "
                            + "programs_backup "
                            + "(`id` INTEGER NOT NULL,"
                            + " `name` TEXT NOT NULL,"
                            + " `description` TEXT NOT NULL,"
                            + " `image_url` TEXT NOT NULL,"
                            + " `wide_image_url` TEXT NOT NULL,"
                            + " `url` TEXT NOT NULL,"
                            + " `editor` TEXT NOT NULL,"
                            + " `info` TEXT NOT NULL,"
                            + " `channel` INTEGER NOT NULL,"
                            + " `archived` INTEGER NOT NULL,"
                            + " `following` INTEGER NOT NULL,"
                            + " `categoryId` INTEGER NOT NULL,"
                            + " `categoryName` TEXT NOT NULL,"
                            + " PRIMARY KEY(`id`))"
            )

            // The copy must run before DROP TABLE programs, otherwise the rows would be gone
            // before they were saved.
            db.execSQL(
                    "INSERT INTO programs_backup "
                            + "(id, name, description, image_url, wide_image_url, url, editor, info, channel, archived, following, categoryId, categoryName) "
                            + "SELECT id, name, description, image_url, wide_image_url, url, editor, info, channel, archived, following, categoryId, categoryName "
                            + "FROM programs"
            )
            db.execSQL("DROP TABLE programs")
            // The rename can only succeed once the old programs table has been dropped and its
            // name is free.
            db.execSQL("ALTER TABLE programs_backup RENAME TO programs")
        }
    }

    /**
     * Channel is dropped again, which discards its rows. The new table makes audio_source and
     * statKey NOT NULL and adds isContinuous.
     */
    val MIGRATION_6_7: Migration = object : Migration(6, 7) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Create a new Channel table
            db.execSQL("DROP TABLE IF EXISTS Channel")
            db.execSQL(
                    "CREATE TABLE IF NOT EXISTS "
                            + "`Channel` (`id` INTEGER NOT NULL, "
                            + "`name` TEXT NOT NULL, "
                            + "`type` INTEGER NOT NULL, "
                            + "`color` INTEGER NOT NULL, "
                            + "`image` TEXT NOT NULL, "
                            + "`info` TEXT NOT NULL, "
                            + "`url` TEXT NOT NULL, "
                            + "`audio_source` TEXT NOT NULL, "
                            + "`statKey` TEXT NOT NULL, "
                            + "`isContinuous` INTEGER NOT NULL, "
                            + "PRIMARY KEY(`id`))"
            )
        }
    }

    /**
     * Takes a Context like MIGRATION_4_5 and hands the work to EpisodeDatabaseMigrator.
     */
    class MIGRATION_7_8(private val context: Context) : Migration(7, 8) {
        override fun migrate(db: SupportSQLiteDatabase) {
            val migrator = EpisodeDatabaseMigrator(context)
            migrator.migrate(db)
        }
    }

    /**
     * After migrating, Room checks every table against its entity, so the columns here must match
     * DbImageCache in name, type and nullability.
     */
    val MIGRATION_8_9: Migration = object : Migration(8, 9) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("CREATE TABLE IF NOT EXISTS ImageCache(id TEXT NOT NULL, pathOnDisk TEXT NOT NULL, PRIMARY KEY(id))")
        }
    }

    /**
     * Removes the table that MIGRATION_3_4 recreated.
     */
    val MIGRATION_9_10: Migration = object : Migration(9, 10) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Drop the live history table
            db.execSQL("DROP TABLE IF EXISTS LiveHistoryRecord")
        }
    }

    /**
     * MIGRATION_12_13 drops this table again, so a file passing from 10 to 13 in one upgrade
     * creates it and then removes it.
     */
    val MIGRATION_10_11: Migration = object : Migration(10, 11) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                    "CREATE TABLE IF NOT EXISTS EpisodeResponse" +
                            "(" +
                            "storageKey TEXT NOT NULL, " +
                            "model TEXT NOT NULL, " +
                            "cacheInfo TEXT NOT NULL, " +
                            "PRIMARY KEY(storageKey))"
            )
        }
    }

    val MIGRATION_11_12: Migration = object : Migration(11, 12) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("DROP TABLE IF EXISTS HomeScreen")
        }
    }

    val MIGRATION_12_13: Migration = object : Migration(12, 13) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("DROP TABLE IF EXISTS EpisodeResponse")
        }
    }

    /**
     * Moves the following flag out of programs into its own table, then rebuilds programs without
     * that column. The copy into DbFollowedPrograms has to come first, because the rebuild
     * discards `following`. For example, a program row with programId 42 and following = 1 becomes
     * the row (42, 0), so every followed program starts with hasPush off.
     */
    val MIGRATION_13_14: Migration = object : Migration(13, 14) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                    "CREATE TABLE IF NOT EXISTS DbFollowedPrograms" +
                            "(" +
                            "programId INTEGER NOT NULL, " +
                            "hasPush INTEGER NOT NULL, " +
                            "PRIMARY KEY(programId))"
            )

            db.execSQL(
                    "INSERT INTO DbFollowedPrograms " +
                            "(" +
                            "programId, " +
                            "hasPush" +
                            ") " +
                            "SELECT " +
                            "programId, " +
                            "0 " +
                            "FROM programs p " +
                            "WHERE p.following == 1"
            )

            // This column list is the programs schema after this step. It is the old list minus
            // `following`, and it must match DbProgram for Room's schema check to pass.
            db.execSQL(
                    "CREATE TABLE IF NOT EXISTS programs_backup " +
                            "(" +
                            "`programId` INTEGER NOT NULL, " +
                            "`programName` TEXT NOT NULL, " +
                            "`programDescription` TEXT NOT NULL, " +
                            "`image_url` TEXT NOT NULL, " +
                            "`wide_image_url` TEXT NOT NULL, " +
                            "`programUrl` TEXT NOT NULL, " +
                            "`editor` TEXT NOT NULL, " +
                            "`programInfo` TEXT NOT NULL, " +
                            "`channel` INTEGER NOT NULL, " +
                            "`archived` INTEGER NOT NULL, " +
                            "`categoryId` INTEGER NOT NULL, " +
                            "`categoryName` TEXT NOT NULL, " +
                            "PRIMARY KEY(`programId`))"
            )

            db.execSQL(
                    "INSERT INTO programs_backup " +
                            "(" +
                            "programId, " +
                            "programName, " +
                            "programDescription, " +
                            "image_url, " +
                            "wide_image_url, " +
                            "programUrl, " +
                            "editor, " +
                            "programInfo, " +
                            "channel, " +
                            "archived, " +
                            "categoryId, " +
                            "categoryName" +
                            ") " +
                            "SELECT " +
                            "programId, " +
                            "programName, " +
                            "programDescription, " +
                            "image_url, " +
                            "wide_image_url, " +
                            "programUrl, " +
                            "editor, " +
                            "programInfo, " +
                            "channel, " +
                            "archived, " +
                            "categoryId, " +
                            "categoryName " +
                            "FROM programs"
            )

            // As in MIGRATION_5_6, the old programs table is dropped only after the copy, then the
            // backup takes its name.
            db.execSQL("DROP TABLE programs")
            db.execSQL("ALTER TABLE programs_backup RENAME TO programs")
        }
    }

    /**
     * Adds an empty AlertRecord table keyed by a text id with an integer date. MIGRATION_15_16
     * adds PromotionRecord with the same shape.
     */
    val MIGRATION_14_15: Migration = object : Migration(14, 15) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `AlertRecord` (`id` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        }
    }

    val MIGRATION_15_16: Migration = object : Migration(15, 16) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `PromotionRecord` (`id` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        }
    }

    /**
     * Needs the settings repository and build config, so setupDb creates it with those arguments;
     * the work itself is done in Migrator16to17.
     */
    class MIGRATION_16_17(
            private val settingsRepository: SettingsRepository,
            private val buildConfig: IBuildConfigProvider,
    ) : Migration(16, 17) {
        override fun migrate(db: SupportSQLiteDatabase) {
            val migrator = Migrator16to17(settingsRepository, buildConfig)
            migrator.migrate(db)
        }
    }

    /**
     * Migrations that need a Context or settings are constructed here with the arguments passed to
     * setup. build() does not open the file; Room opens it, and then runs any migrations or
     * onCreate, on first access through a DAO.
     */
    private fun setupDb(context: Context, settingsRepository: SettingsRepository, buildConfig: IBuildConfigProvider) {
        database = Room.databaseBuilder(context, AppDatabase::class.java, AppDatabase.DB_NAME)
                .addMigrations(MIGRATION_1_2)
                .addMigrations(MIGRATION_2_3)
                .addMigrations(MIGRATION_3_4)
                .addMigrations(MIGRATION_4_5(context))
                .addMigrations(MIGRATION_5_6)
                .addMigrations(MIGRATION_6_7)
                .addMigrations(MIGRATION_7_8(context))
                .addMigrations(MIGRATION_8_9)
                .addMigrations(MIGRATION_9_10)
                .addMigrations(MIGRATION_10_11)
                .addMigrations(MIGRATION_11_12)
                .addMigrations(MIGRATION_12_13)
                .addMigrations(MIGRATION_13_14)
                .addMigrations(MIGRATION_14_15)
                .addMigrations(MIGRATION_15_16)
                .addMigrations(MIGRATION_16_17(settingsRepository, buildConfig))
                .addCallback(AddMyListRoomCallback)
                .build()
    }

    /**
     * onCreate runs only when Room creates a brand-new database file, not when an existing file is
     * upgraded, so upgraded installs do not get a list inserted here. The insert is handed to
     * PlayExecutors.dbThread and goes through `database`. It relies on setupDb having assigned
     * that property, which holds because Room opens the file only after build() has returned.
     */
    private object AddMyListRoomCallback : RoomDatabase.Callback() {
        override fun onCreate(db: SupportSQLiteDatabase) {
            super.onCreate(db)
            PlayExecutors.dbThread {
                // The title comes from myListTitle, paired with the value 1 and the current time.
                val myList = DbSavedEpisodesList(myListTitle, 1, Date())
                database.savedEpisodesListDao().insertList(myList)
            }
        }

        /**
         * Assigned by setup before the database is built, so the callback reads MY_LIST rather
         * than this initial value.
         */
        var myListTitle = ""
    }

    @Synchronized
    fun setup(context: Context, settingsRepository: SettingsRepository, buildConfig: IBuildConfigProvider) {
        if (initialized) {
            return
        }

        // Must come before setupDb so the title is already set when onCreate fires for a new file.
        AddMyListRoomCallback.myListTitle = MY_LIST

        setupDb(context, settingsRepository, buildConfig)
        initialized = true
    }
}
