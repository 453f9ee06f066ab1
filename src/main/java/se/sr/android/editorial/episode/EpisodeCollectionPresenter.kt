/*
 * This presenter drives an episode collection screen. onCreate shows the collection header and a
 * loading row, then starts a PaginationDataLoader whose flowables page through
 * editorialCollectionModule.getEpisodes in pages of RECOMMENDATION_COUNT. The first page becomes a
 * total-count heading plus episode rows, and it sends a Displayed recommendation event when the
 * response carries a list id. Later pages map to plain episode rows. Loader callbacks forward
 * items and errors to the view, and scroll positions feed both the loader and an 80% scroll event.
 * onDestroy calls destroy on the loader.
 */
package se.sr.android.editorial.episode

import android.content.Context

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable

import se.sr.android.R
import se.sr.android.editorial.IEpisodeCollectionPresenter
import se.sr.android.episodes.pagination.PaginationDataLoader
import se.sr.android.structure.IBaseArticleCollectionView
import se.sr.android.views.lists.ListItemViewData
import se.sr.android.views.lists.ListItemViewData.EpisodeViewData
import se.sr.android.views.lists.ListItemViewData.HeadingViewData
import se.sr.core.FirebaseRemoteConfig
import se.sr.core.Messaging
import se.sr.core.Modules
import se.sr.metrics.personalization.AppModule
import se.sr.metrics.personalization.AppSection
import se.sr.metrics.personalization.RecommendationInteractionEvent
import se.sr.repo.api.models.v2.EditorialCollectionEpisodesResponse
import se.sr.repo.models.Pagination
import se.sr.repo.models.editorialcollections.EditorialCollection
import se.sr.repo.stores.editorialcollections.EditorialCollectionModule
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events

class EpisodeCollectionPresenter(val view: IBaseArticleCollectionView,
                                 val appContext: Context,
                                 val editorialCollection: EditorialCollection,
                                 val editorialCollectionModule: EditorialCollectionModule,
                                 val title: String?) : IEpisodeCollectionPresenter {

    /**
     * Set from the first episode row of the initial page. It stays null if that page had no
     * episodes.
     */
    var first: EpisodeViewData? = null
    /**
     * Becomes true after the first initial-page mapping. Any later run of that mapping adds only
     * the heading row, not the episodes again.
     */
    var hasFetchedInitialData = false
    private val eventTracker: EventTracker by lazy { Modules.require(EventTracker::class.java) }
    /**
     * Read from remote config on every request, so a config change applies to the next page
     * fetched.
     */
    internal val personalize: Boolean
        get() =
            firebaseRemoteConfig.personalizeTheme

    private val firebaseRemoteConfig: FirebaseRemoteConfig by lazy {
        Modules.require(FirebaseRemoteConfig::class.java)
    }
    private val paginationDataLoader = object : PaginationDataLoader() {
        // Always requests page 1. observeOn comes before map, so first and hasFetchedInitialData
        // are written on the main thread.
        override fun initialDataFlowable(): Flowable<Pair<MutableList<ListItemViewData>, Pagination>> =
            editorialCollectionModule.getEpisodes(
                personalize,
                editorialCollection.id,
                RECOMMENDATION_COUNT,
                1
            )
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // A null or empty listId skips the Displayed event.
                    if (it.listId?.isNotEmpty() == true) {
                        editorialCollectionEpisodesIsDisplayed(it)
                    }
                    val allNewData = mutableListOf<ListItemViewData>()

                    // The heading text comes from a string resource formatted with the total hit
                    // count, for example totalHits 57.
                    val string =
                        appContext.getString(R.string.episode_collection_total_count, it.pagination.totalHits)
                    allNewData += HeadingViewData(string)

                    // Initial-page rows carry the response's listId; later pages do not.
                    val newData = it.episodes.map { episode ->
                        EpisodeViewData(episode, listId = it.listId)
                    }
                    if (!hasFetchedInitialData) {
                        allNewData += newData

                    }
                    hasFetchedInitialData = true

                    if (newData.isNotEmpty()) {
                        first = newData[0]
                    }

                    // The returned Pagination is what the loader later passes to moreDataFlowable.
                    Pair<MutableList<ListItemViewData>, Pagination>(allNewData, it.pagination)
                }

        // Sends the event only when listId is non-null and the page has at least one episode, with
        // the episode ids converted to strings.
        private fun editorialCollectionEpisodesIsDisplayed(response: EditorialCollectionEpisodesResponse) {
            val listId = response.listId
            listId?.let {
                response.episodes.map { it.id.toString() }
                    .takeIf(List<*>::isNotEmpty)
                    ?.let {
                        Messaging.send(
                            RecommendationInteractionEvent.Displayed(
                                it,
                                listId,
                                AppModule.TABLE,
                                AppSection.NULL
                            )
                        )
                    }

            }
        }


        override fun showInitialItems(items: List<ListItemViewData>) {
            view.addDataFromPagination(items)
        }

        override fun showMoreItems(items: List<ListItemViewData>) {
            view.addDataFromPagination(items)
        }

        override fun onRetryPagination(message: String) {
            view.onRetryPagination(message)
        }

        override fun showPaginationError(errorItem: ListItemViewData) {
            view.showPaginationError(errorItem)
        }

        // Asks for the page after the current one: after page 1 it requests page 2. There is no
        // observeOn here, so the map runs on whatever thread getEpisodes emits on.
        override fun moreDataFlowable(pagination: Pagination) =
            editorialCollectionModule.getEpisodes(
                personalize,
                editorialCollection.id,
                RECOMMENDATION_COUNT,
                pagination.page + 1
            )
                .map {

                    val newData = mutableListOf<ListItemViewData>()
                    // These rows are built without a listId.
                    newData += it.episodes.map { episode ->
                        EpisodeViewData(episode)
                    }
                    Pair<MutableList<ListItemViewData>, Pagination>(newData, it.pagination)
                }

    }

    private fun sendScreenAnalyticalEvent() {
        // Inside apply, sendScreenEvent resolves to this presenter's method, so the screen event
        // fires only when a title was given.
        title?.apply {
            sendScreenEvent()
        }
    }

    override fun onCreate() {
        view.showImage(editorialCollection.imageUrl)
        view.showTitle(editorialCollection.title)
        val allNewData = mutableListOf<ListItemViewData>()
        // Shows a header row and a loading row with empty text before the first page request
        // starts.
        allNewData.add(ListItemViewData.PageHeaderViewData(editorialCollection))
        allNewData.add(ListItemViewData.LoadingViewData(""))
        view.showEpisodesViewData(allNewData)
        paginationDataLoader.loadInitialData()

    }

    override fun onDestroy() {
        paginationDataLoader.destroy()
    }

    override fun onLastVisibleItemPositionChanged(lastVisibleItemPosition: Int, totalItemCount: Int) {
        // The loader uses these positions to decide whether to fetch the next page.
        paginationDataLoader.lastVisibleItemPositionChanged(lastVisibleItemPosition, totalItemCount)

        // The 80% scroll event is sent only when the loader reports that all items are loaded and
        // the tracking threshold is visible.
        if (paginationDataLoader.allItemsLoadedAndTrackingThresholdVisible(
                lastVisibleItemPosition,
                totalItemCount
            )
        ) {
            eventTracker.send(Events.Lists.Scroll80Percent(EventParameters.ScreenName(EventParameters.ScreenName.Type.EpisodeGroup)))
        }
    }

    companion object {
        /**
         * Page size used for both the initial and the later requests.
         */
        const val RECOMMENDATION_COUNT = 40
    }

    override fun onResume() {
        sendScreenAnalyticalEvent()
    }

    override fun sendScreenEvent() {
        // Public through the interface. In this class it is also called from
        // sendScreenAnalyticalEvent on resume.
        eventTracker.send(Events.Screen.Show(EventParameters.ScreenName(EventParameters.ScreenName.Type.EditorialCollection)))
    }


}
