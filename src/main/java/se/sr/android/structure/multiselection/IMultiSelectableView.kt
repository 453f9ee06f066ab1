/*
 * View contract for replacing the list rows and switching edit mode.
 */
package se.sr.android.structure.multiselection

import se.sr.android.views.lists.ListItemViewData

interface IMultiSelectableView {
    fun setData(data: List<ListItemViewData>)
    fun enableEditMode(enabled: Boolean)
}
