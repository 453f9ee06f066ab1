/*
 * Contract for a recommendations list screen that takes whole item lists as well as paginated
 * items and errors from its presenter.
 */
package se.sr.android.recommendations

import se.sr.android.episodes.pagination.IPaginationDataView
import se.sr.android.structure.presenter.IPresenterView
import se.sr.android.views.lists.ListItemViewData

interface IRecommendationsListView : IPresenterView, IPaginationDataView {
	fun setData(data: List<ListItemViewData>)
}
