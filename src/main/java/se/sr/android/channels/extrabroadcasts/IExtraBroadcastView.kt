/*
 * Contract for a presenter view that receives the list rows to display.
 */
package se.sr.android.channels.extrabroadcasts

import se.sr.android.structure.presenter.IPresenterView
import se.sr.android.views.lists.ListItemViewData

interface IExtraBroadcastView : IPresenterView {
    fun showItems(content: List<ListItemViewData>)
}
