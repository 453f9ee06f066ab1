/*
 * Turns the favorite store's started-episode stream into carousel card data. The subscription
 * starts when the ViewModel is constructed and is disposed when it is cleared. Each distinct
 * emission is mapped to a new list and posted to LiveData, and a stream error posts an empty list
 * instead.
 */
package se.sr.android.mypage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.disposables.Disposable

import se.sr.android.carousel.CarouselCardViewData
import se.sr.android.start.viewmodels.CarouselViewModel
import se.sr.android.structure.mappers.createEpisodeViewData
import se.sr.core.Modules
import se.sr.repo.models.follow.IFavoriteStore
import se.sr.tracker.model.EventTracker

class YourNewEpisodesViewModel() : CarouselViewModel() {

    private val favoriteModule: IFavoriteStore by lazy {
        Modules.require(IFavoriteStore::class.java)
    }
    private val eventTracker: EventTracker by lazy {
        Modules.require(EventTracker::class.java)
    }

    private var disposable: Disposable? = null
    private val _dataObservable = MutableLiveData<List<CarouselCardViewData>>()
    override val dataObservable: LiveData<List<CarouselCardViewData>>
        get() = _dataObservable

    init {
        getData()
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }


    private fun getData() {

        // distinctUntilChanged drops an emission equal to the previous one, so an unchanged list
        // is not posted again. postValue can be called from any thread, so the thread the stream
        // emits on does not matter.
        disposable = favoriteModule.episodeStreamFilterByStartedEpisode
            .distinctUntilChanged()
            .subscribe({ episodes ->
                _dataObservable.postValue(episodes.map { episode -> createEpisodeViewData(eventTracker, episode, "min sida") })

            }, {
                _dataObservable.postValue(emptyList())
            })

    }

}
