/*
 * Moves push subscription state from the settings store into database tables. migrate first
 * rebuilds DbFollowedPrograms through a temp table to add a nullable pushSubscriptionId column. It
 * then writes each followed program's stored subscription id back into its row, clearing hasPush
 * where none was stored. Finally it creates DbPushSubscriptionRecord and adds one row for each
 * topic that is both checked and has a non-empty id. topicIdentifiers picks dev or production
 * names from isDebuggable(), so which settings keys are read depends on the build.
 */
package se.sr.repo.room.migrators

import androidx.sqlite.db.SupportSQLiteDatabase
import se.sr.core.settings.SettingsRepository
import se.sr.core.utils.IBuildConfigProvider

class Migrator16to17(private val settingsRepository: SettingsRepository,
                     private val buildConfig: IBuildConfigProvider) {

    private val topicIdentifiers = if (buildConfig.isDebuggable())
        listOf("vma_dev", "extranews_dev", "sport_dev", "sisuradio_dev", "sameradion_dev", "local_dev_105",
                "local_dev_161", "local_dev_94", "local_dev_99",
                "local_dev_104", "local_dev_128", "local_dev_78",
                "local_dev_91", "local_dev_86", "local_dev_101",
                "local_dev_106", "local_dev_96", "local_dev_98",
                "local_dev_95", "local_dev_97", "local_dev_103",
                "local_dev_5285", "local_dev_87", "local_dev_114",
                "local_dev_93", "local_dev_125", "local_dev_109",
                "local_dev_110", "local_dev_112", "local_dev_159",
                "local_dev_160")
    else listOf("vma", "extranews", "sport", "sisuradio", "sameradion", "local_105",
            "local_161", "local_94", "local_99",
            "local_104", "local_128", "local_78",
            "local_91", "local_86", "local_101",
            "local_106", "local_96", "local_98",
            "local_95", "local_97", "local_103",
            "local_5285", "local_87", "local_114",
            "local_93", "local_125", "local_109",
            "local_110", "local_112", "local_159",
            "local_160")

    fun migrate(database: SupportSQLiteDatabase) {

        // Recreate DbFollowedPrograms with a pushSubscriptionId column
        database.execSQL("CREATE TABLE IF NOT EXISTS DbFollowedPrograms_temp(programId INTEGER NOT NULL, hasPush INTEGER NOT NULL, pushSubscriptionId TEXT, PRIMARY KEY(programId))")

        // Every copied row starts with pushSubscriptionId NULL; the loop further down fills it in.
        database.execSQL("INSERT INTO DbFollowedPrograms_temp (programId, hasPush, pushSubscriptionId) SELECT programId, hasPush, NULL FROM DbFollowedPrograms")

        // The old table is dropped before the rename so the temp table can take its name.
        database.execSQL("DROP TABLE DbFollowedPrograms")

        database.execSQL("ALTER TABLE DbFollowedPrograms_temp RENAME TO DbFollowedPrograms")

        // Collect the stored arns of followed programs with push enabled
        // The settings keys for program push arns are derived from the programIds
        val programIds = mutableListOf<Pair<Int, String>>()
        // Program ids and their stored values are all collected and the cursor is closed before
        // any row of the same table is rewritten.
        var followedProgramCursor = database.query("SELECT programId FROM DbFollowedPrograms f WHERE f.hasPush == 1")
        followedProgramCursor.moveToFirst()
        while (!followedProgramCursor.isAfterLast) {
            val programId = followedProgramCursor.getInt(0)
            // The settings key is a fixed prefix followed by program_ and the id. A missing key
            // yields "", which the loop below treats as no subscription.
            val arn = settingsRepository.getString("setting_push", "arn:aws:sns:eu-west-1:982839267094:program_$programId", "")
            programIds.add(Pair(programId, arn))
            followedProgramCursor.moveToNext()
        }
        followedProgramCursor.close()

        programIds.iterator().forEach {
            val programId = it.first
            // For example, a program with no stored value gets hasPush 0 and pushSubscriptionId
            // NULL, while one with a value keeps hasPush 1 and stores it.
            val hasPush = if (it.second.isEmpty()) 0 else 1
            val arn = it.second.ifEmpty { null }

            // REPLACE overwrites the existing row with the same programId primary key rather than
            // adding a second one.
            database.execSQL("REPLACE INTO DbFollowedPrograms (programId, hasPush, pushSubscriptionId) VALUES(?, ?, ?)", arrayOf(programId, hasPush, arn))
        }

        // Migrate topic push subscriptions
        database.execSQL("CREATE TABLE IF NOT EXISTS DbPushSubscriptionRecord(identifier TEXT NOT NULL, pushSubscriptionId TEXT NOT NULL, PRIMARY KEY(identifier))")

        topicIdentifiers.forEach {
            val arn = settingsRepository.getString("setting_push", "arn:aws:sns:eu-west-1:982839267094:$it", "")
            // The checked flag's key is the topic key with push_checked appended directly, with no
            // separator.
            val checked = settingsRepository.getBoolean("setting_push", "arn:aws:sns:eu-west-1:982839267094:${it}push_checked", false)
            // A topic is migrated only when it is checked and its stored id is non-empty; either
            // condition alone writes nothing.
            if (checked && arn.isNotEmpty()) {
                database.execSQL("INSERT INTO DbPushSubscriptionRecord (identifier, pushSubscriptionId) VALUES(?, ?)", arrayOf(it, arn))
            }
        }
    }

    companion object {
        private const val TAG = "Migrator16to17"
    }
}
