/*
 * Pairs any value with a display label and a selected flag, false by default.
 */
package se.sr.designsystem.composables.selection

data class SelectionItem<T>(val item: T, val displayName: String, val isSelected: Boolean = false)
