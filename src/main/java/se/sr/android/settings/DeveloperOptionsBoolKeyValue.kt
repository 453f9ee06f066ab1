/*
 * Holds a flag with a key and a value string.
 */
package se.sr.android.settings

class DeveloperOptionsBoolKeyValue(
    val bool : Boolean, val key : String, val value: String
)
