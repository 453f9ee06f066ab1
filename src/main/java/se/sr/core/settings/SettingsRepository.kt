/*
 * Key-value settings API in which every call names both the preferences file and the key, so one
 * repository serves many files. Getters take a default that is returned when the key is absent.
 */
package se.sr.core.settings

import se.sr.android.di.IModule

interface SettingsRepository : IModule {

    fun setInt(file: String, key: String, value: Int)
    fun getInt(file: String, key: String, default: Int): Int
    fun setLong(file: String, key: String, value: Long)
    fun getLong(file: String, key: String, default: Long): Long
    fun setBoolean(file: String, key: String, value: Boolean)
    fun getBoolean(file: String, key: String, default: Boolean): Boolean
    fun setString(file: String, key: String, value: String)
    fun getString(file: String, key: String, default: String): String
    fun setStringSet(file: String, key: String, value: Set<String>)
    fun getStringSet(file: String, key: String, default: Set<String>): Set<String>
    fun remove(file: String, key: String)
    fun exists(file: String, key: String): Boolean
    /**
     * Removes every key in the given file, not just one.
     */
    fun clear(file: String)
}
