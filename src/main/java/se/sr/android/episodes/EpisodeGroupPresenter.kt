/*
 * Presents one episode group as a paged list. attachToView has to run before onCreate, because it
 * builds the loading row and creates a pagination loader for the group id taken from the
 * arguments. onCreate shows the loading row and starts the first page load. Scroll callbacks go to
 * the loader, which fetches pages of 25 episodes from the episode store and passes rows, errors
 * and retry prompts back to the view. onDestroy destroys the loader, and screen and
 * scroll-threshold events go to the event tracker.
 */
package se.sr.android.episodes

import android.os.Bundle
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import se.sr.android.episodes.pagination.PaginationDataLoader
import se.sr.android.structure.presenter.ViewPresenter
import se.sr.android.views.lists.ListItemViewData
import se.sr.core.Modules
import se.sr.repo.models.Pagination
import se.sr.repo.stores.episodes.IEpisodeStore
import se.sr.tracker.model.EventParameters.ScreenName
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events
import se.sr.android.R

open class EpisodeGroupPresenter : ViewPresenter<IEpisodeGroupView>(), IEpisodeGroupPresenter {

  private val eventTracker: EventTracker by lazy { Modules.require(EventTracker::class.java) }
  private var paginationDataLoader: EpisodeGroupPaginationDataLoader? = null

  /**
   * Stays -1 only until the first attach, since getInt returns 0 for a missing key.
   */
  private var episodeGroupId = -1
  private lateinit var loadingViewData: ListItemViewData.LoadingViewData
  /**
   * Guards the loading row so it is built on the first attach only and reused after that.
   */
  private var initializedStaticItems = false

  override fun attachToView(view: IEpisodeGroupView, arguments: Bundle) {
    super.attachToView(view)

    if (!initializedStaticItems) {
      initializeStaticItems(view)
      initializedStaticItems = true
    }
    episodeGroupId = arguments.getInt("episodeGroup.id")
    paginationDataLoader = EpisodeGroupPaginationDataLoader(episodeGroupId, view)
  }

  private fun initializeStaticItems(view: IEpisodeGroupView) {
    loadingViewData = ListItemViewData.LoadingViewData(view.getString(R.string.program_loading_episodes))
  }

  override fun onCreate() {
    super.onCreate()

    // At first the view holds only the loading row; episode rows arrive later through
    // addDataFromPagination.
    view?.setData(listOf(loadingViewData))
    paginationDataLoader?.loadInitialData()
  }

  override fun onDestroy() {
    super.onDestroy()

    paginationDataLoader?.destroy()
  }

  override fun onLastVisibleItemPositionChanged(
    position: Int,
    totalItems: Int,
  ) {
    // The loader learns the new position first, and only then is it asked whether the tracking
    // threshold applies.
    paginationDataLoader?.lastVisibleItemPositionChanged(position, totalItems)

    // The scroll event is sent only when the loader reports that every item is loaded and the
    // threshold row is visible.
    if (paginationDataLoader?.allItemsLoadedAndTrackingThresholdVisible(position, totalItems) == true) {
      eventTracker.send(
        Events.Lists.Scroll80Percent(ScreenName(ScreenName.Type.EpisodeGroup)),
      )
    }
  }

  override fun sendAnalyticalScreenEvent() {
    eventTracker.send(Events.Screen.Show(ScreenName(ScreenName.Type.EpisodeGroup)))
  }

  /**
   * Adapts the generic pagination loader to one group by building page flowables from the store
   * and forwarding each display call to the view.
   */
  class EpisodeGroupPaginationDataLoader(
    private val groupId: Int,
    private val view: IEpisodeGroupView,
  ) : PaginationDataLoader() {

    private val episodeStore: IEpisodeStore by lazy { Modules.require(IEpisodeStore::class.java) }

    override fun initialDataFlowable(): Flowable<Pair<MutableList<ListItemViewData>, Pagination>> {
      // Paging starts at page 1 with 25 episodes per page; each episode becomes an EpisodeViewData
      // row, and a missing pagination becomes Pagination.EMPTY.
      return episodeStore.getEpisodeGroupWithEpisodes(groupId, 25, 1)
        .map(
          Function { response ->
            val episodes = response.episodes.mapTo(mutableListOf<ListItemViewData>()) { ListItemViewData.EpisodeViewData(it) }
            val pagination = response.pagination ?: Pagination.EMPTY
            episodes to pagination
          }
        )
    }

    override fun moreDataFlowable(pagination: Pagination): Flowable<Pair<MutableList<ListItemViewData>, Pagination>> {
      // Requests the page after the previous pagination, so if the last response reported page 1,
      // page 2 is fetched next.
      return episodeStore.getEpisodeGroupWithEpisodes(groupId, 25, pagination.page + 1)
        .map(
          Function { response ->
            val episodes = response.episodes.mapTo(mutableListOf<ListItemViewData>()) { ListItemViewData.EpisodeViewData(it) }
            val newPagination = response.pagination ?: Pagination.EMPTY
            episodes to newPagination
          }
        )
    }

    override fun onRetryPagination(message: String) {
      view.onRetryPagination(message)
    }

    /**
     * Initial and later pages go through the same view call.
     */
    override fun showInitialItems(items: List<ListItemViewData>) {
      view.addDataFromPagination(items)
    }

    override fun showMoreItems(items: List<ListItemViewData>) {
      view.addDataFromPagination(items)
    }

    override fun showPaginationError(errorItem: ListItemViewData) {
      view.showPaginationError(errorItem)
    }
  }

  companion object {
    const val ID = 7
  }
}
