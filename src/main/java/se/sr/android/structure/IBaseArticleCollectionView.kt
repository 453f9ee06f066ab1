/*
 * Declares what a paged episode-list screen must render (an image URL, a title, a duration string
 * and list item data), on top of pagination and episode menu actions.
 */
package se.sr.android.structure

import se.sr.android.episodes.IEpisodeMenuActionView
import se.sr.android.episodes.pagination.IPaginationDataView
import se.sr.android.views.lists.ListItemViewData

interface IBaseArticleCollectionView : IPaginationDataView, IEpisodeMenuActionView {
    fun showImage(url: String)
    fun showTitle(text: String)
    fun showDuration(length: String)
    fun showEpisodesViewData(items: List<ListItemViewData>)
}
