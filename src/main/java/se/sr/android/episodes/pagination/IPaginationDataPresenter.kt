/*
 * Contract for receiving the last visible list position together with the total item count.
 */
package se.sr.android.episodes.pagination

interface IPaginationDataPresenter {
    fun onLastVisibleItemPositionChanged(lastVisibleItemPosition: Int,
        totalItemCount: Int)
}
