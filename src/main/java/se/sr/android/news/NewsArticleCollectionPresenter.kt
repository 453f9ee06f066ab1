/*
 * Shows a collection of related news articles as a list of episode rows and reports screen views.
 * On attach, the collection is read from the arguments bundle, and its articles are appended to a
 * local list that is handed to the view. Each resume sends a screen event through both Messaging
 * and the event tracker, and that event uses the collection title lowercased with the Swedish
 * locale. So attachToView must run before onResume.
 */
package se.sr.android.news

import android.os.Bundle

import io.reactivex.disposables.Disposable

import se.sr.android.news.episode.page.NewsArticlePageViewModel
import se.sr.android.structure.presenter.ViewPresenter
import se.sr.android.views.lists.ListItemViewData
import se.sr.core.Messaging
import se.sr.core.Modules
import se.sr.core.messages.analytics.ga.CustomDefinitions
import se.sr.core.messages.analytics.ga.Tracking
import se.sr.core.time.TimeUtilities
import se.sr.repo.models.news.NewsArticleClip
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events

class NewsArticleCollectionPresenter : ViewPresenter<INewsArticleCollectionView>() {

    companion object {
        val TAG = NewsArticleCollectionPresenter::class.java.simpleName
    }

    private var currentPlayingDisposable: Disposable? = null
    private var programsDisposable: Disposable? = null

    private lateinit var collection: NewsArticlePageViewModel.RelatedNewsCollection
    private val articles: MutableList<NewsArticleClip> = mutableListOf()
    private val eventTracker: EventTracker by lazy {
        Modules.require(EventTracker::class.java)
    }

    /**
     * Requires collection to be assigned. Because articles is only ever appended to, the view
     * receives every article added so far.
     */
    private fun setupData() {
        articles.addAll(collection.articles)
        updateViewWithArticleClips(articles)
    }

    private fun trackScreen() {
        Messaging.send(
            Tracking.Screen(
                "nyhetsspellista",
                listOf(
                    CustomDefinitions(
                        id = 36,
                        text = collection.title.toLowerCase(TimeUtilities.SWEDISH_LOCALE)
                    )
                )
            )
        )

        eventTracker.send(Events.Screen.Show(EventParameters.ScreenName(EventParameters.ScreenName.Type.NewsList)))
    }

    private fun updateViewWithArticleClips(articles: List<NewsArticleClip>) {
        // When getView returns null, setData is not called and the mapped list is dropped.
        getView()?.setData(articles.map { ListItemViewData.EpisodeViewData(it) })
    }

    override fun onResume() {
        trackScreen()
    }

    override fun onStop() {
        super.onStop()
        currentPlayingDisposable?.dispose()
        programsDisposable?.dispose()
    }

    override fun attachToView(view: INewsArticleCollectionView, arguments: Bundle) {
        super.attachToView(view, arguments)

        // If the bundle has no entry under this key, collection stays unassigned. setupData then
        // throws, because Kotlin raises an exception when a lateinit property is read before it is
        // set.
        arguments.getParcelable<NewsArticlePageViewModel.RelatedNewsCollection>("extra_article_collection")?.let {
            collection = it
        }

        setupData()
    }
}
