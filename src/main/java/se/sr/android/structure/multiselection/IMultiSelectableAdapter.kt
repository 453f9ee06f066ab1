/*
 * Adapter-side edit mode switch, given the first visible row position.
 */
package se.sr.android.structure.multiselection

interface IMultiSelectableAdapter {
    fun setEditModeEnabled(enabled: Boolean, firstVisiblePosition: Int)
}
