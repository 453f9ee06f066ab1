/*
 * View contract through which the channel presenter pushes list rows for display.
 */
package se.sr.android.channels.list

import se.sr.android.structure.presenter.IPresenterView
import se.sr.android.views.lists.ListItemViewData

interface IChannelsView : IPresenterView {

    fun showItems(items: List<ListItemViewData>)

}
