/*
 * Declares typed read, write and delete access to named settings files. Every operation is
 * addressed by a file name plus a key. Each getter takes a default value from its caller, and
 * clear acts on a whole file.
 */
package se.sr.repo.stores.settings

import se.sr.android.di.IModule

interface SettingsRepository : IModule {

  fun exists(file: String, key: String): Boolean

  fun getString(file: String, key: String, default: String): String

  fun setString(file: String, key: String, value: String)

  fun getBoolean(file: String, key: String, default: Boolean): Boolean

  fun setBoolean(file: String, key: String, value: Boolean)

  fun getInt(file: String, key: String, default: Int): Int

  fun setInt(file: String, key: String, value: Int)

  fun getLong(file: String, key: String, default: Long): Long

  fun setLong(file: String, key: String, value: Long)

  fun remove(file: String, key: String)

  fun clear(file: String)
}
