/*
 * Runs one news tab: it reads the tab config from saved state, loads that tab's articles,
 * publishes them through LiveData as list items, and sends item taps on to navigation, playback
 * and tracking. On creation it either shows a single select-news item or starts a load, and in
 * both cases it subscribes to bus messages that carry a new config for this tab and trigger a
 * reload. Every load that starts ends by posting a stop-refresh command, whether it succeeds or
 * fails. All subscriptions share one CompositeDisposable, which is disposed when the view model is
 * cleared.
 */
package se.sr.android.news.page

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

import se.sr.android.Outcome
import se.sr.android.news.episode.page.ArticlePageFragment
import se.sr.android.news.page.items.LatestNewsViewModel
import se.sr.android.news.page.items.NewsArticleItemViewModel
import se.sr.android.news.page.items.NewsArticleListItem
import se.sr.android.news.page.items.SelectNewsItemViewModel
import se.sr.android.news.page.tabs.NewsTabItemViewModel
import se.sr.android.episodes.model.EpisodeIdentifier
import se.sr.android.usecases.player.control.PlayPlaylistUseCase
import se.sr.core.Messaging
import se.sr.core.messages.Navigation
import se.sr.core.messages.analytics.ga.Tracking
import se.sr.repo.mapNewPlaylist
import se.sr.repo.models.news.NewsArticleModel
import se.sr.repo.models.news.NewsPageMessage
import se.sr.repo.models.news.NewsTabConfig
import se.sr.repo.models.news.SingleNewsPageData
import se.sr.repo.models.news.isSelectP4
import se.sr.repo.models.news.isTopNews
import se.sr.repo.stores.news.NewsUseCase
import se.sr.repo.stores.news.asRequestParamsOrNull
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events

class NewsPageViewModel(
    private val newsUseCase: NewsUseCase,
    private val playPlaylistUseCase: PlayPlaylistUseCase,
    private val eventTracker: EventTracker,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val _newsList = MutableLiveData<List<NewsArticleListItem>>()
    val newsList: LiveData<List<NewsArticleListItem>> = _newsList

    private val _stopRefreshAnimation = MutableLiveData<NewsPageAction>()
    val stopRefreshAnimation: LiveData<NewsPageAction> = _stopRefreshAnimation

    private val disposables = CompositeDisposable()

    /**
     * Ensures the 80 percent scroll event is sent at most once for each view model instance.
     */
    private var shouldTrack80PercentScroll = true

    /**
     * Construction throws IllegalStateException if saved state holds no config under this key.
     */
    private var currentTabConfig: NewsTabConfig = savedStateHandle.get<NewsTabConfig>("news_page_config") ?: error("NewsTabConfig cannot be null")

    init {
        // A tab for which isSelectP4 holds only shows the picker item and makes no request, but it
        // still listens for updates, so a later message can load articles.
        if (isSelectP4(currentTabConfig.newsTab)) {
            showSelectLocalNews()
        } else {
            refreshFromTabConfig()
        }

        listenForUpdates()
    }

    private fun listenForUpdates() {
        // The id is captured once at subscription time, so later config replacements don't change
        // which messages are accepted.
        val tabId: Long = NewsTabItemViewModel(currentTabConfig).id
        // Only react to update messages addressed to this tab
        disposables.add(
            Messaging.listenFor(NewsPageMessage.UpdateNewsPage::class).filter { tabId == it.tabIdentifier }.observeOn(AndroidSchedulers.mainThread()).subscribe({
                // The config is swapped before refreshing so that the request parameters come from
                // the new config.
                updateCurrentTabInfo(it.data)
                refreshFromTabConfig()
            }) { e ->
                Log.e(TAG, "Received a failure when listening for NewsPageMessages.", e)
            })
    }

    /**
     * Each call adds an independent subscription and earlier loads are not cancelled, so whichever
     * finishes last sets the list.
     */
    private fun refreshArticles(params: NewsUseCase.RequestParams) {
        // observeOn(mainThread) is required because LiveData.value may only be set on the main
        // thread.
        disposables.add(
            newsUseCase
                .getNewsPageData(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ outcome: Outcome<SingleNewsPageData> ->

                    if (outcome is Outcome.Success) {
                        val result = outcome.result

                        // index is the article's position in result.articles and becomes the
                        // playlist start position; it is computed before the latest-news row is
                        // inserted, so it ignores that one-item shift.
                        val updatedList = result.articles.mapIndexed { index, model ->
                            NewsArticleItemViewModel(
                                model = model,
                                onContentClicked = {
                                    onContentContainerClicked(
                                        id = model.id,
                                        title = result.title,
                                        type = result.type
                                    )
                                },
                                onMainImageContainerClicked = {
                                    onMainImageContainerClicked(
                                        position = index,
                                        title = result.title,
                                        articles = result.articles
                                    )
                                }
                            )
                        }

                        // On the top news tab, five articles become six items, with
                        // LatestNewsViewModel at position 0.
                        if (isTopNews(currentTabConfig.newsTab)) {
                            val withLatestNews = updatedList.toMutableList()
                            withLatestNews.add(0, LatestNewsViewModel(::onLatestNewsReportsClicked))
                            _newsList.value = withLatestNews
                        } else {
                            _newsList.value = updatedList
                        }
                    } else if (outcome is Outcome.Error) {
                        // An error outcome keeps the previous list and only logs.
                        Log.e(TAG, outcome.message, outcome.error)
                    }

                    // Posted after both outcomes, and again below for stream errors, so a started
                    // load always clears the refresh spinner.
                    stopRefreshAnimation()
                }) {
                    stopRefreshAnimation()
                }
        )
    }

    private fun showSelectLocalNews() {
        _newsList.value = listOf(SelectNewsItemViewModel())
    }

    fun onContentContainerClicked(id: Int, title: String, type: String) {
        // Navigation goes over the Messaging bus as a factory that builds the article fragment for
        // this clip id and type.
        Messaging.send(Navigation.FragmentRequest {
            ArticlePageFragment.newInstance(EpisodeIdentifier.NewsType.NewsArticleClipType(id, type))
        })
        Messaging.send(Tracking.CollectionPage("klick_objekt", title))
    }

    fun onLatestNewsReportsClicked() {
        // Module position 0 matches the latest-news row, which always sits first in the list.
        val moduleParameters = Events.Module.BaseParameters(
            moduleName = EventParameters.ModuleName(LATEST_NEWS_EPISODES),
            screenName = EventParameters.ScreenName(
                type = EventParameters.ScreenName.Type.NewsList
            ),
            modulePosition = EventParameters.ModulePosition(0)
        )
        eventTracker.send(Events.Module.Tap(moduleParameters))
    }

    fun onMainImageContainerClicked(position: Int, title: String, articles: List<NewsArticleModel>) {

        // The playlist is built from every article in the tab, starting at the tapped one.
        val playlist = mapNewPlaylist(articles, title, position)
        playPlaylistUseCase(playlist)
        Messaging.send(Tracking.CollectionPage("start", title))
    }

    private fun stopRefreshAnimation() {
        // The same object is posted each time; LiveData still notifies observers on every set, so
        // repeated stops all arrive.
        _stopRefreshAnimation.value = NewsPageAction.StopRefreshAnimation
    }

    override fun onCleared() {
        super.onCleared()
        // Ends the bus listener and any loads still in progress.
        disposables.dispose()
    }

    val title: String
        get() = currentTabConfig.title

    fun isTopNews(): Boolean = isTopNews(currentTabConfig.newsTab)

    fun onScrolled(scrollViewHeight: Int) {
        newsList.value.let {
            if (it != null) {
                // The threshold is the item count times 0.8; with 10 items it is 8.0, so a height
                // of 9 sends the event once. A null list sends nothing.
                if (scrollViewHeight > (it.size * EIGHTY_PERCENT) && shouldTrack80PercentScroll) {
                    Messaging.send(Tracking.CollectionPage("scroll 80%", currentTabConfig.title))
                    shouldTrack80PercentScroll = false
                }
            }
        }
    }

    private fun updateCurrentTabInfo(newTabConfig: NewsTabConfig) {
        // Only assigns when the new config differs by equals.
        if (currentTabConfig != newTabConfig) {
            currentTabConfig = newTabConfig
        }
    }

    fun refreshFromTabConfig(forceRefresh: Boolean = false) {
        // If asRequestParamsOrNull returns null, nothing loads and no stop-refresh command is
        // posted; forceRefresh only goes into the request parameters.
        currentTabConfig.newsTab.asRequestParamsOrNull(forceRefresh)?.also { requestParams ->
            refreshArticles(requestParams)
        }
    }

    companion object {
        val TAG = NewsPageViewModel::class.java.simpleName
        private const val EIGHTY_PERCENT = 0.8
        /**
         * Module name sent with the latest-news tap event.
         */
        private const val LATEST_NEWS_EPISODES = "programlista senaste nyheterna"
    }
}
