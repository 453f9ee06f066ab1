/*
 * Reports scroll progress only when the last visible item position passes the furthest position
 * reached so far. It passes that position and the layout manager's item count to the subclass
 * hook.
 */
package se.sr.android.episodes.pagination

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class PaginationDataScrollListener(val layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {
    /**
     * Nothing in this class lowers or resets this value, so scrolling back over rows already seen
     * reports nothing.
     */
    private var maxLastVisibleItemPosition = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val currentLastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        if (currentLastVisibleItemPosition > maxLastVisibleItemPosition) {
            maxLastVisibleItemPosition = currentLastVisibleItemPosition
            onLastVisibleItemPositionChanged(
                currentLastVisibleItemPosition,
                layoutManager.getItemCount()
            )
        }
    }

    abstract fun onLastVisibleItemPositionChanged(
        lastVisibleItemPosition: Int, totalItemCount:
        Int
    )
}
