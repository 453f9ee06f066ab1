/*
 * Supplies a SharedPreferences instance for each file name, and the settings repository reads and
 * writes through it.
 */
package se.sr.repo.stores.settings

import android.content.SharedPreferences

interface PreferencesProvider {

  fun getSharedPreferences(file: String): SharedPreferences
}
