/*
 * View contract for settings: takes the list rows to display and looks up text-array resources by
 * id.
 */
package se.sr.android.settings

import se.sr.android.structure.presenter.IPresenterView
import se.sr.android.views.lists.ListItemViewData

interface ISettingsView: IPresenterView {

    fun setData(data: List<ListItemViewData>)

    fun getTextArray(id: Int): Array<CharSequence>
}
