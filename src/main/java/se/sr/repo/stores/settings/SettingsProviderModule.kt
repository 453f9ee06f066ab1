/*
 * Builds a SettingsRepository that reads and writes the given Context's private SharedPreferences
 * files, through the Context adapter.
 */
package se.sr.repo.stores.settings

import android.content.Context

object SettingsProviderModule {

  fun createCurrentTimeProvider(context: Context): SettingsRepository {
    return SettingsRepositoryImplementation(
      context.toPreferencesProvider()
    )
  }
}
