/*
 * Presenter callbacks for a multi-selection edit mode: toggling, per-item selection, confirm,
 * cancel and undo.
 */
package se.sr.android.structure.multiselection

interface IMultiSelectablePresenter {
    fun onActionModeEnabled()
    fun onSelectionToggled(enabled: Boolean)
    fun onItemSelected(id: Int, selected: Boolean)
    fun onSelectionCancelled()
    fun onSelectionConfirmed()
    fun undoDelete()
}
