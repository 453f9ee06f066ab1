/*
 * Drives a paginated recommendations list. Subclasses supply the initial stream and the next-page
 * streams. An embedded PaginationDataLoader consumes those streams and pushes the items to the
 * attached view. A view must be attached before onStart, because the initial stream reads a
 * loading string from it, and onStop tears the loader down.
 */
package se.sr.android.recommendations

import se.sr.android.R
import se.sr.android.episodes.pagination.IPaginationDataPresenter
import se.sr.android.episodes.pagination.PaginationDataLoader
import se.sr.android.structure.presenter.ViewPresenter
import se.sr.android.views.lists.ListItemViewData
import se.sr.repo.models.Pagination

import io.reactivex.rxjava3.core.Flowable

import kotlin.Pair

abstract class RecommendationsListPresenter : ViewPresenter<IRecommendationsListView>(),
	IPaginationDataPresenter {

	private val dataLoader = object : PaginationDataLoader() {
		override fun initialDataFlowable(): Flowable<Pair<List<ListItemViewData>, Pagination>> {
			// Emitted ahead of the subclass stream, so a loading row shows before any data
			// arrives. The non-null assertion throws if no view is attached at this point.
			val initialLoading = Pair(
				listOf(
					ListItemViewData.LoadingViewData(
						view?.getString(R.string.loading_message)!!
					)
				), Pagination.EMPTY
			)
			return getInitialDataStream()
				.map {
					// Each emitted list is copied into a mutable list before the loader receives
					// it.
					Pair(
						it.first.toMutableList(), it.second
					)
				}.startWithItem(initialLoading)
		}

		override fun moreDataFlowable(pagination: Pagination): Flowable<Pair<List<ListItemViewData>, Pagination>> {
			return getPaginatedDataStream(pagination)
				.map {
					Pair(
						it.first.toMutableList(), it.second
					)
				}
		}

		override fun onRetryPagination(message: String) {
			view?.onRetryPagination(message)
		}

		// First and later pages are both appended through addDataFromPagination, and setData is
		// not used by this presenter.
		override fun showInitialItems(items: List<ListItemViewData>) {
			view?.addDataFromPagination(items)
		}

		override fun showMoreItems(items: List<ListItemViewData>) {
			view?.addDataFromPagination(items)
		}

		override fun showPaginationError(errorItem: ListItemViewData) {
			view?.showPaginationError(errorItem)
		}
	}

	/**
	 * Assigned only on the first attach. Later attaches keep the string taken from the first view.
	 */
	private var loadingViewData: ListItemViewData.LoadingViewData? = null

	private var initializedStaticItems = false

	private fun initializeStaticItems(view: IRecommendationsListView) {
		loadingViewData = ListItemViewData.LoadingViewData(view.getString(R.string.loading_message))
	}

	override fun onLastVisibleItemPositionChanged(
		firstVisibleItemPosition: Int,
		lastVisibleItemPosition: Int
	) {
		dataLoader.lastVisibleItemPositionChanged(firstVisibleItemPosition, lastVisibleItemPosition)
	}

	override fun onStart() {
		super.onStart()
		// Each start asks the loader for the first page again after the previous stop destroyed
		// it.
		dataLoader.loadInitialData()
	}

	override fun onStop() {
		// The loader is destroyed before the base class stops, so its streams are torn down while
		// the view may still be attached.
		dataLoader.destroy()
		super.onStop()
	}

	override fun attachToView(view: IRecommendationsListView) {
		super.attachToView(view)
		if (!initializedStaticItems) {
			initializeStaticItems(view)
			initializedStaticItems = true
		}
	}

	protected abstract fun getPaginatedDataStream(pagination: Pagination): Flowable<Pair<List<ListItemViewData>, Pagination>>

	protected abstract fun getInitialDataStream(): Flowable<Pair<List<ListItemViewData>, Pagination>>
}
