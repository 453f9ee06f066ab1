/*
 * Holds one dialog row; the holder calls action with the row's adapter position when it is tapped.
 */
package se.sr.android.dialogs

data class SelectionDialogItem(val id: Int, val title: String, val description: String, val action: ((Int) -> Unit)?)
