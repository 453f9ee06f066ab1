package se.sr.android.dialogs

import se.sr.android.structure.presenter.IPresenterView

/**
 * An interface for the views
 * implemented by fragments.
 */
interface ISelectionDialogView : IPresenterView {

    /**
     * Used to fetch a string array resource by its resource id.
     */
    fun getTextArray(id: Int): Array<CharSequence>

    /**
     * Replaces the whole list shown by the view.
     */
    fun setData(data: List<SelectionDialogItem>)
}
