/*
 * Builds the app database by wrapping the context, settings and build config in a
 * RoomDatabaseModule and returning its database.
 */
package se.sr.repo.room.di

import android.content.Context
import se.sr.core.settings.SettingsRepository
import se.sr.core.utils.IBuildConfigProvider
import se.sr.repo.room.AppDatabase
import se.sr.repo.room.RoomDatabaseModule

class DatabaseDiModule(){
    fun provideDatabaseModule(context: Context, settingsRepository: SettingsRepository, buildconfigProvider: IBuildConfigProvider): AppDatabase {
        return RoomDatabaseModule(context, settingsRepository, buildconfigProvider).database
    }
}
