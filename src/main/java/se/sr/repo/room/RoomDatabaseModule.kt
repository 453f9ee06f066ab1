/*
 * Building this module initializes the shared database through DatabaseHelper.setup and exposes
 * that same instance.
 */
package se.sr.repo.room

import android.content.Context
import se.sr.core.settings.SettingsRepository
import se.sr.core.utils.IBuildConfigProvider

class RoomDatabaseModule(
    context: Context, settingsRepository: SettingsRepository, buildConfigProvider: IBuildConfigProvider,
) {
    init {
        DatabaseHelper.setup(context, settingsRepository, buildConfigProvider)
    }

    /**
     * Read from DatabaseHelper on each access, so every module instance returns the same
     * AppDatabase.
     */
    val database: AppDatabase
        get() = DatabaseHelper.database
}
