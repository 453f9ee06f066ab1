/*
 * View contract for the episode group screen. It combines presenter, context, episode menu and
 * pagination roles, and adds setData, which the presenter uses for the loading row.
 */
package se.sr.android.episodes

import se.sr.android.episodes.pagination.IPaginationDataView
import se.sr.android.structure.presenter.IPresenterView
import se.sr.android.views.ContextView
import se.sr.android.views.lists.ListItemViewData

interface IEpisodeGroupView : IPresenterView, ContextView, IEpisodeMenuActionView, IPaginationDataView {

  fun setData(viewData: List<ListItemViewData>)
}
