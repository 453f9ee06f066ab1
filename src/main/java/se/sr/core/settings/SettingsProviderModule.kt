/*
 * Wires a Context into a new settings repository backed by SharedPreferences on each call.
 */
package se.sr.core.settings

import android.content.Context

object SettingsProviderModule {

    fun createCurrentTimeProvider(context: Context): SettingsRepository {
        return SettingsRepositoryImplementation(context.toPreferencesProvider())
    }
}
