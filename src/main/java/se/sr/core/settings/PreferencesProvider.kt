/*
 * Hides the lookup of a named SharedPreferences file behind one method.
 */
package se.sr.core.settings

import android.content.SharedPreferences

internal interface PreferencesProvider {
    fun getSharedPreferences(file : String) : SharedPreferences
}
