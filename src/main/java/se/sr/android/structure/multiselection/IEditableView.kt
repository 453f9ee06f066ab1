/*
 * View for an editable list, adding snackbar messages to multi-selection.
 */
package se.sr.android.structure.multiselection

import se.sr.android.structure.presenter.IPresenterView

interface IEditableView : IPresenterView, IMultiSelectableView {
    fun showSnackbar(title: String)
}
