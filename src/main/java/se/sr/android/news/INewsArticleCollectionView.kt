/*
 * Contract for a presenter view that takes the full list of rows to show.
 */
package se.sr.android.news

import se.sr.android.structure.presenter.IPresenterView
import se.sr.android.views.lists.ListItemViewData

interface INewsArticleCollectionView : IPresenterView {
    fun setData(items: List<ListItemViewData>)
}
