/*
 * Adapts two subclass-supplied RxJava streams, one for the first page and one for each later page,
 * to a PaginationDataLoader, and turns the loader's callbacks into RecommendationsState values on
 * a StateFlow. The view calls attachToView to show a labelled loading row, onStart to begin
 * loading, and forwards scroll positions so the loader can fetch more. The loader is torn down in
 * onCleared.
 */
package se.sr.android.recommendations

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.core.Flowable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import se.sr.android.episodes.pagination.IPaginationDataPresenter
import se.sr.android.episodes.pagination.PaginationDataLoader
import se.sr.android.views.lists.ListItemViewData
import se.sr.repo.models.Pagination

abstract class RecommendationsListViewModel : ViewModel(), IPaginationDataPresenter {

    /**
     * Makes attachToView emit Loading at most once per ViewModel, even when the view attaches
     * again after a configuration change.
     */
    private var initializedStaticItems = false

    protected abstract fun getInitialDataStream(): Flowable<Pair<List<ListItemViewData>, Pagination>>
    protected abstract fun getPaginatedDataStream(pagination: Pagination): Flowable<Pair<List<ListItemViewData>, Pagination>>

    private val dataLoader = object : PaginationDataLoader() {
        override fun initialDataFlowable(): Flowable<Pair<MutableList<ListItemViewData>, Pagination>> {
            // Emits a placeholder with an empty label and Pagination.EMPTY before any item from
            // the subclass stream. The lists are copied into mutable lists to match the loader's
            // type.
            return getInitialDataStream()
                .map { Pair(it.first.toMutableList(), it.second) }
                .startWithItem(Pair(mutableListOf(
                    ListItemViewData.LoadingViewData("")), Pagination.EMPTY))
        }

        override fun moreDataFlowable(pagination: Pagination): Flowable<Pair<MutableList<ListItemViewData>, Pagination>> {
            return getPaginatedDataStream(pagination)
                .map { Pair(it.first.toMutableList(), it.second) }
        }

        override fun onRetryPagination(message: String) {
            // Each callback launches in viewModelScope because emit is a suspend function. The
            // StateFlow keeps only the latest value, so each state replaces the one before it.
            viewModelScope.launch {
                _state.emit(RecommendationsState.Retry(message))
            }
        }

        override fun showInitialItems(items: List<ListItemViewData>) {
            viewModelScope.launch {
                _state.emit(RecommendationsState.Loaded(items))
            }
        }

        override fun showPaginationError(errorItem: ListItemViewData) {
            viewModelScope.launch {
                _state.emit(RecommendationsState.Error(errorItem))
            }
        }

        override fun showMoreItems(items: List<ListItemViewData>) {
            viewModelScope.launch {
                // Uses the same Loaded state as showInitialItems, holding exactly the list the
                // loader passes in.
                _state.emit(RecommendationsState.Loaded(items))
            }
        }
    }

    open class RecommendationsState {
        object Initial : RecommendationsState()
        class Loading(val item: ListItemViewData) : RecommendationsState()
        class Error(val item: ListItemViewData) : RecommendationsState()
        class Retry(val message: String) : RecommendationsState()
        class Loaded(val items: List<ListItemViewData>) : RecommendationsState()
    }

    private val _state = MutableStateFlow<RecommendationsState>(RecommendationsState.Initial)
    val state = _state.asStateFlow()

    override fun onCleared() {
        // Destroying the loader before super.onCleared() stops its work before the scope is
        // cancelled.
        dataLoader.destroy()
        super.onCleared()
    }

    override fun onLastVisibleItemPositionChanged(position: Int, totalItems: Int) {
        dataLoader.lastVisibleItemPositionChanged(position, totalItems)
    }

    fun onStart() {
        // Calls the loader again every time onStart runs.
        dataLoader.loadInitialData()
    }

    fun attachToView(loadingString: String) {
        if (initializedStaticItems.not()) {
            initializeStaticItems(loadingString)
            initializedStaticItems = true
        }
    }

    private fun initializeStaticItems(loadingString: String) {
        viewModelScope.launch {
            _state.emit(RecommendationsState.Loading(ListItemViewData.LoadingViewData(loadingString)))
        }
    }

}
