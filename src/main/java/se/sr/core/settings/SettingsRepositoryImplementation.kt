/*
 * Implements the settings API by fetching the named SharedPreferences on every call and delegating
 * each read or write to it. Setters open an editor, change one entry and call apply, so the change
 * is visible in memory at once while the disk write runs in the background and reports no error.
 */
package se.sr.core.settings

import android.content.SharedPreferences

internal class SettingsRepositoryImplementation(
    private val preferencesProvider: PreferencesProvider
) : SettingsRepository {

    /**
     * The preferences are resolved on each call rather than cached, and the provider decides the
     * file mode.
     */
    private fun getPrefs(file: String) = preferencesProvider.getSharedPreferences(file)

    override fun setInt(file: String, key: String, value: Int) {
        getPrefs(file).edit().putInt(key, value).apply()
    }

    override fun getInt(file: String, key: String, default: Int): Int {
        // Reading a key that was stored under a different type throws ClassCastException instead
        // of returning the default.
        return getPrefs(file).getInt(key, default)
    }

    override fun setLong(file: String, key: String, value: Long) {
        getPrefs(file).edit().putLong(key, value).apply()
    }

    override fun getLong(file: String, key: String, default: Long): Long {
        return getPrefs(file).getLong(key, default)
    }

    override fun setBoolean(file: String, key: String, value: Boolean) {
        getPrefs(file).edit().putBoolean(key, value).apply()
    }

    override fun getBoolean(file: String, key: String, default: Boolean): Boolean {
        return getPrefs(file).getBoolean(key, default)
    }

    override fun setString(file: String, key: String, value: String) {
        getPrefs(file).edit().putString(key, value).apply()
    }

    override fun getString(file: String, key: String, default: String): String {
        // The platform signature allows null, so the elvis operator keeps the non-null return
        // contract.
        return getPrefs(file).getString(key, default) ?: default
    }

    override fun setStringSet(file: String, key: String, value: Set<String>) {
        getPrefs(file).edit().putStringSet(key, value).apply()
    }

    override fun getStringSet(file: String, key: String, default: Set<String>): Set<String> {
        return getPrefs(file).getStringSet(key, default) ?: default
    }

    override fun remove(file: String, key: String) {
        getPrefs(file).edit().remove(key).apply()
    }

    override fun exists(file: String, key: String): Boolean {
        return getPrefs(file).contains(key)
    }

    override fun clear(file: String) {
        getPrefs(file).edit().clear().apply()
    }
}
