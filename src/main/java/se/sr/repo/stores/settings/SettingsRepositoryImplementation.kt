/*
 * Implements SettingsRepository on top of Android SharedPreferences. The named file is looked up
 * through the injected PreferencesProvider on every call. Reads fall back to the caller's default
 * when the key is missing. Writes, removals and clears all go through an editor and finish with
 * apply. Context.toPreferencesProvider adapts a Context so that each file name opens a
 * MODE_PRIVATE preferences file.
 */
package se.sr.repo.stores.settings

import android.content.Context
import android.content.SharedPreferences

class SettingsRepositoryImplementation(private val preferencesProvider: PreferencesProvider) : SettingsRepository {

  /**
   * The preferences are fetched afresh for each operation, and this class holds no
   * SharedPreferences instance of its own.
   */
  private fun getPrefs(file: String) = preferencesProvider.getSharedPreferences(file)

  override fun exists(file: String, key: String): Boolean = getPrefs(file).contains(key)

  override fun getBoolean(file: String, key: String, default: Boolean): Boolean =
    getPrefs(file).getBoolean(key, default)

  override fun setBoolean(file: String, key: String, value: Boolean) {
    // apply updates the in-memory preferences at once and writes to disk in the background, so a
    // read made right after sees the new value.
    getPrefs(file).edit().putBoolean(key, value).apply()
  }

  /**
   * The Elvis fallback turns the platform's nullable String return into the non-null type this
   * interface promises.
   */
  override fun getString(file: String, key: String, default: String): String =
    getPrefs(file).getString(key, default) ?: default

  override fun setString(file: String, key: String, value: String) {
    getPrefs(file).edit().putString(key, value).apply()
  }

  override fun getInt(file: String, key: String, default: Int): Int =
    getPrefs(file).getInt(key, default)

  override fun setInt(file: String, key: String, value: Int) {
    getPrefs(file).edit().putInt(key, value).apply()
  }

  override fun getLong(file: String, key: String, default: Long): Long =
    getPrefs(file).getLong(key, default)

  override fun setLong(file: String, key: String, value: Long) {
    getPrefs(file).edit().putLong(key, value).apply()
  }

  override fun remove(file: String, key: String) {
    getPrefs(file).edit().remove(key).apply()
  }

  override fun clear(file: String) {
    getPrefs(file).edit().clear().apply()
  }
}

fun Context.toPreferencesProvider(): PreferencesProvider {
  val previous = this
  return object : PreferencesProvider {
    override fun getSharedPreferences(file: String): SharedPreferences {
      // Every file name is opened in private mode on the captured Context.
      return previous.getSharedPreferences(file, Context.MODE_PRIVATE)
    }
  }
}
