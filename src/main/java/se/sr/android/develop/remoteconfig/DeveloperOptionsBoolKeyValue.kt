/*
 * Holds a flag together with a key string and a value string.
 */
package se.sr.android.develop.remoteconfig

class DeveloperOptionsBoolKeyValue(
    val bool: Boolean,
    val key: String,
    val value: String,
)
