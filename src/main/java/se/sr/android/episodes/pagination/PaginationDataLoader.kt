/*
 * Runs paged list loading as a state machine over a shared current pagination. Subclasses supply
 * flowables for the first page and for later pages, plus callbacks that show items and errors.
 * `loadInitialData` must succeed before scroll reports passed to `lastVisibleItemPositionChanged`
 * can trigger `loadMoreData` near the end of the list. Results are observed on the main thread,
 * and a trailing loading item is appended while more pages exist. A failure shows an error item
 * whose action retries the failed step, and `destroy` cancels work and returns to IDLE.
 */
package se.sr.android.episodes.pagination

import android.util.Log
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import se.sr.android.views.lists.ListItemViewData
import se.sr.repo.models.Pagination

abstract class PaginationDataLoader {
    /**
     * Guards in each entry point compare against these states, so only one load runs at a time and
     * later pages load only after a success.
     */
    protected enum class State {
        IDLE, LOADING_INITIAL_DATA, INITIAL_DATA_LOADED,
        INITIAL_DATA_LOAD_FAILED, LOADING_MORE_DATA, MORE_DATA_LOADED,
        ALL_DATA_LOADED, MORE_DATA_LOAD_FAILED
    }

    /**
     * Loading more starts when the last visible position is within this many items of the end:
     * with 20 items, position 15 triggers (15 + 5 >= 20) but 14 does not.
     */
    private val visibleThreshold: Int = 5
    /**
     * Null until the first page arrives; it is read by `loadMoreData` to request the next page.
     */
    private var currentPagination: Pagination? = null
    private var compositeDisposable: CompositeDisposable = CompositeDisposable()
    private var state: State = State.IDLE
    private var initialDisposable: Disposable? = null

    fun loadInitialData() {
        // Calls made while loading, or after a success, are ignored; only the first call or a
        // retry after failure proceeds.
        if (state != State.IDLE && state != State.INITIAL_DATA_LOAD_FAILED) {
            return
        }
        state = State.LOADING_INITIAL_DATA

        // Disposes any earlier initial subscription so a retry cannot leave two delivering
        // results.
        initialDisposable?.dispose()
        initialDisposable = initialDataFlowable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (pp, pagination) ->
                if (currentPagination == null || currentPagination == Pagination.EMPTY) {
                    // Pagination is taken only while none or EMPTY is held, so further emissions
                    // keep the first pagination and get no loading item.
                    currentPagination = pagination
                    // Trailing loading item signals that more pages can be fetched
                    if (pp.isNotEmpty() && currentPagination?.hasMorePages() == true) {
                        pp.add(ListItemViewData.LoadingViewData(""))
                    }
                }
                showInitialItems(pp)
                state = State.INITIAL_DATA_LOADED

            }, { error ->
                Log.e(TAG, "Error when loading initial data", error)
                // This state lets `loadInitialData` run again when retried.
                state = State.INITIAL_DATA_LOAD_FAILED
                showPaginationError(ListItemViewData.ErrorViewData {
                    retryPagination(State.INITIAL_DATA_LOAD_FAILED)
                })
            })
    }

    private fun loadMoreData() {
        // More data is requested only after a successful load or a failed more-data load; requests
        // during loading or after all data is loaded return here.
        if (state != State.INITIAL_DATA_LOADED && state != State.MORE_DATA_LOADED
            && state != State.MORE_DATA_LOAD_FAILED
        ) {
            return
        }
        if (currentPagination == null) {
            return
        }
        // With no further pages, an empty list is shown and ALL_DATA_LOADED stops further
        // scroll-triggered calls.
        if (!currentPagination!!.hasMorePages()) {
            showMoreItems(emptyList())
            state = State.ALL_DATA_LOADED
            return
        }

        state = State.LOADING_MORE_DATA

        // Stored in `compositeDisposable` so `destroy` cancels an in-flight request.
        val moreDataDisposable = moreDataFlowable(currentPagination!!)
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ (pp, pagination) ->
                if (pagination.page > currentPagination?.page!!) {
                    currentPagination = pagination
                    if (pp.isNotEmpty() && currentPagination?.hasMorePages() == true) {
                        pp.add(ListItemViewData.LoadingViewData(""))
                    }
                }
                showMoreItems(pp)
                state = State.MORE_DATA_LOADED

            }, { error ->
                Log.e(TAG, "Error when loading more data", error)
                state = State.MORE_DATA_LOAD_FAILED
                showPaginationError(ListItemViewData.ErrorViewData {
                    retryPagination(State.MORE_DATA_LOAD_FAILED)
                })
            })
        compositeDisposable.add(moreDataDisposable)
    }

    protected abstract fun moreDataFlowable(pagination: Pagination): Flowable<Pair<MutableList<ListItemViewData>, Pagination>>

    protected abstract fun initialDataFlowable(): Flowable<Pair<MutableList<ListItemViewData>, Pagination>>

    protected abstract fun showMoreItems(moreItems: List<ListItemViewData>)

    protected abstract fun showInitialItems(initialItems: List<ListItemViewData>)

    protected abstract fun showPaginationError(errorItem: ListItemViewData)

    protected abstract fun onRetryPagination(message: String)

    /**
     * Restores the failed state so the guard in the rerun method passes, notifies the view with an
     * empty message, then reruns the failed step; other states do nothing.
     */
    protected fun retryPagination(errorState: State) {
        if (errorState == State.INITIAL_DATA_LOAD_FAILED) {
            state = errorState
            onRetryPagination("")
            loadInitialData()
        } else if (errorState == State.MORE_DATA_LOAD_FAILED) {
            state = errorState
            onRetryPagination("")
            loadMoreData()
        }
    }

    /**
     * Reports arriving while loading, idle or finished are ignored.
     */
    fun lastVisibleItemPositionChanged(lastItem: Int, totalItemCount: Int) {
        if (state == State.INITIAL_DATA_LOADED || state == State.MORE_DATA_LOADED
        ) {
            if ((lastItem + visibleThreshold) >= totalItemCount) {
                loadMoreData()
            }
        }
    }

    fun allItemsLoadedAndTrackingThresholdVisible(
        lastItem: Int,
        totalItemCount: Int
    ): Boolean {
        // True only when all pages are loaded, there are more than 5 items, and the last visible
        // item is at least 80% through: 16 of 20 gives 0.8 (true), 15 gives 0.75 (false).
        return state == State.ALL_DATA_LOADED && totalItemCount > visibleThreshold &&
                lastItem.toFloat() / totalItemCount.toFloat() >= SCROLL_PERCENTAGE_TRACKING_THRESHOLD
    }

    /**
     * Resets state and pagination so `loadInitialData` can start over.
     */
    fun destroy() {
        initialDisposable?.dispose()
        initialDisposable = null
        compositeDisposable.clear()
        currentPagination = null
        state = State.IDLE
    }

    companion object {
        val TAG: String = PaginationDataLoader::class.java.simpleName
        private const val SCROLL_PERCENTAGE_TRACKING_THRESHOLD: Float = 0.8f
    }
}
