/*
 * Fills a carousel with news episodes from NewsModule. Construction starts the fetch, maps each
 * episode to card view data, and publishes the list through dataObservable until the ViewModel is
 * cleared.
 */
package se.sr.android.start.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable
import se.sr.android.carousel.CarouselCardViewData
import se.sr.android.structure.mappers.createEpisodeViewData
import se.sr.core.Modules
import se.sr.repo.stores.news.NewsModule
import se.sr.tracker.model.EventTracker

internal class NewsEpisodesViewModel : CarouselViewModel() {

    private val _dataObservable = MutableLiveData<List<CarouselCardViewData>>()
    override val dataObservable: LiveData<List<CarouselCardViewData>> get() {
        return _dataObservable
    }

    private val newsModule by lazy { Modules.require(NewsModule::class.java) }
    private val eventTracker by lazy { Modules.require(EventTracker::class.java) }
    /**
     * Declared above init so its null initializer runs before getData assigns the subscription. If
     * it were placed below init, the initializer would wipe the handle and onCleared could not
     * dispose it.
     */
    private var disposable: Disposable? = null

    init {
        getData()
    }

    private fun getData() {
        disposable = newsModule.getLatestNewsEpisodes(11)
                .subscribe(
                        { episodes ->
                            _dataObservable.postValue(episodes.map { episode ->
                                createEpisodeViewData(eventTracker, episode, "hem")
                            })
                        },
                        {
                            // On error an empty list is posted, so observers see an empty carousel
                            // instead of no value.
                            _dataObservable.postValue(listOf())
                        })
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }
}
