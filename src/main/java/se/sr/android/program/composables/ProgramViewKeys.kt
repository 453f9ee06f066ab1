/*
 * Key names for the program view, with TOP as the only entry.
 */
package se.sr.android.program.composables

internal enum class ProgramViewKeys {
    TOP
}
