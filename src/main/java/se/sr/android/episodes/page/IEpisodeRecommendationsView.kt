/*
 * A presenter view that is handed list-item view data to display.
 */
package se.sr.android.episodes.page

import se.sr.android.structure.presenter.IPresenterView
import se.sr.android.views.lists.ListItemViewData

interface IEpisodeRecommendationsView : IPresenterView {
    fun setData(viewData: List<ListItemViewData>)
}
