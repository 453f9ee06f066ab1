/*
 * Contract for a view that receives appended page items, pagination error rows and retry notices.
 */
package se.sr.android.episodes.pagination

import se.sr.android.views.lists.ListItemViewData

interface IPaginationDataView {
    fun onRetryPagination(message: String)
    fun addDataFromPagination(data: List<ListItemViewData>)
    fun showPaginationError(errorItem: ListItemViewData)
}
