/*
 * Adapts a Context into a PreferencesProvider that opens private preferences files.
 */
@file:JvmName("SettingsRepositoryImplementationKt")

package se.sr.core.settings

import android.content.Context
import android.content.SharedPreferences

internal fun Context.toPreferencesProvider() : PreferencesProvider {
    return object : PreferencesProvider {
        override fun getSharedPreferences(file: String): SharedPreferences {
            // The qualified this targets the Context receiver, not the anonymous object.
            return this@toPreferencesProvider.getSharedPreferences(file, Context.MODE_PRIVATE)
        }
    }
}
