/*
 * Loads the list of news tabs and publishes them as tab view models through pages.
 * refreshTabViewModels reads the saved P4 channel and requests pages for it. If no channel is
 * saved, it adds a local "Lokalt" tab at index 1 so the user can pick one. The init block re-runs
 * the refresh each time a P4 channel is selected, so the extra tab goes away once a choice is
 * made. sendScreenEvent turns a tab position into analytics through both Messaging and the
 * EventTracker. Every subscription is collected in one CompositeDisposable and disposed in
 * onCleared.
 */
package se.sr.android.news.page

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import se.sr.android.Outcome
import se.sr.android.news.page.tabs.NewsTabItemViewModel
import se.sr.core.Messaging
import se.sr.core.messages.analytics.ga.CustomDefinitions
import se.sr.core.messages.analytics.ga.Tracking
import se.sr.repo.messages.ChannelSelection
import se.sr.repo.models.news.NewsTab
import se.sr.repo.models.news.NewsTabConfig
import se.sr.repo.models.news.NewsTabsInfoData
import se.sr.repo.models.news.toNewsPageInfoOrNull
import se.sr.repo.stores.news.NewsUseCase
import se.sr.repo.utils.ChannelUtils
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events

class NewsRootViewModel(
    private val newsUseCase: NewsUseCase,
    private val eventTracker: EventTracker
) : ViewModel() {
    companion object {
        private const val SELECT_P4_TAB_IDX = 1
        private val TAG = NewsRootViewModel::class.java.simpleName
    }

    /**
     * Holds the init subscription and one entry per refresh call. All of them stay until
     * onCleared.
     */
    private var disposables = CompositeDisposable()
    private val _pages =
        MediatorLiveData<List<NewsTabItemViewModel>>()

    val pages: LiveData<List<NewsTabItemViewModel>>
        get() = _pages

    init {
        // The mapped channel is only logged. The subscriber ignores it and reloads from the saved
        // id, and observing on the main thread lets that reload set LiveData directly.
        disposables.add(Messaging.listenFor(ChannelSelection.P4SelectedResponse::class)
            .subscribeOn(Schedulers.io())
            .map {
                Log.w(
                    TAG,
                    "A P4 Channel has been chosen: ${it.channel.name}"
                )
                it.channel
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { refreshTabViewModels() },
                { Log.e(TAG, "Failed to subscribe due to: $it") })
        )
    }

    private fun createSelectP4ViewModel() = NewsTabItemViewModel(
        NewsTabConfig(
            title = "Lokalt",
            newsTab = NewsTab.LOCAL(null),
        )
    )

    private fun mapToViewModels(
        newsTabsInfoData: NewsTabsInfoData,
        withSelectP4: Boolean
    ): List<NewsTabItemViewModel> {
        // Raw items that toNewsPageInfoOrNull rejects are dropped, and each item keeps its index
        // from the raw list. For raw items A, B, C with B rejected, the tabs are A(0) and C(2).
        var newsTabViewModels = newsTabsInfoData.list.mapIndexedNotNull { index, item ->
            item.toNewsPageInfoOrNull(index)?.let {
                NewsTabItemViewModel(
                    newsTabConfig = it
                )
            }
        }

        // Insert Select P4 tab at second position if allowed, i.e. if no P4 channel has been
        // selected previously
        if (withSelectP4) {
            // Adding at index 1 requires at least one mapped tab. Mapped tabs A, C become A,
            // Lokalt, C.
            newsTabViewModels = newsTabViewModels.toMutableList().apply {
                add(
                    SELECT_P4_TAB_IDX,
                    createSelectP4ViewModel()
                )
            }
        }

        return newsTabViewModels
    }

    /**
     * Returns null while no pages have loaded. Once loaded, the position must be inside the list.
     */
    fun getTitle(position: Int): String? = pages.value?.get(position)?.title

    @SuppressLint("CheckResult")
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    fun refreshTabViewModels() {
        // A saved id of -1 means no channel was chosen. It becomes null, so the request carries no
        // channel and the select tab is added.
        val selectedP4ChannelId = ChannelUtils.getSavedP4ChannelId().takeIf { it != -1 }
        val dataObservable = newsUseCase.getListOfPages(
            NewsUseCase.CollectionsRequestParams(
                channelId = selectedP4ChannelId,
            )
        )
            .observeOn(AndroidSchedulers.mainThread())

        // Only Success replaces the pages. Error is logged and any other outcome is ignored, so
        // the previous tabs stay on screen.
        val disposable = dataObservable.subscribe({
            if (it is Outcome.Success) {
                _pages.value = mapToViewModels(it.result, selectedP4ChannelId == null)
            } else if (it is Outcome.Error) {
                Log.e(TAG, "Failed to get data: ${(it.message)}\n because: ${(it.error)}")
            }
        }, {
            Log.e(TAG, "Failed to get data: $it")
        })

        disposables.add(disposable)
    }

    /**
     * Nothing is sent if no title is known for the position. Otherwise the lowercased title goes
     * out as custom definition 36 on the "nyhetsspellista" screen hit, along with a NewsList
     * screen-show event.
     */
    fun sendScreenEvent(position: Int) {
        getTitle(position)
            ?.lowercase()
            ?.let({ name ->
                val params = listOf(
                    CustomDefinitions(
                        id = 36,
                        text = name
                    )
                )
                Messaging.send(Tracking.Screen("nyhetsspellista", params))
                eventTracker.send(
                    event = Events
                        .Screen
                        .Show(EventParameters.ScreenName(EventParameters.ScreenName.Type.NewsList))
                )
            })
    }
}
