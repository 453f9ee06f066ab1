/*
 * Feeds a carousel with the user's unfinished episodes from the listening history store. Each
 * stream emission is filtered, mapped to episode card data and posted to LiveData. A stream error
 * swaps in a single reload card whose button subscribes again. The subscription is kept so
 * onCleared can dispose it.
 */
package se.sr.android.mypage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable
import se.sr.android.carousel.CarouselCardViewData
import se.sr.android.start.viewmodels.CarouselViewModel
import se.sr.android.structure.mappers.createEpisodeViewData
import se.sr.core.Modules
import se.sr.repo.stores.metadata.IListeningHistoryStore
import se.sr.tracker.model.EventTracker

class ListeningHistoryEpisodeViewModel : CarouselViewModel() {
    private val listeningHistoryModule: IListeningHistoryStore by lazy {
        Modules.require()
    }

    private val eventTracker: EventTracker by lazy {
        Modules.require()
    }

    private val _dataObservable = MutableLiveData<List<CarouselCardViewData>>()

    private var disposable: Disposable? = null

    init {
        // The list starts as one reload card, so the carousel has something to show before the
        // first emission. It is set with value, while later updates use postValue, which may be
        // called from any thread.
        _dataObservable.value = listOf(
            CarouselCardViewData.ReloadCardViewData(
                buttonAction = { reload() }
            )
        )
        getData()
    }

    fun getData() {
        // Episodes that have been listened to completely are left out
        disposable = listeningHistoryModule.listeningHistoryStream.map {
            it.filterNot { item -> item.preferredMetaData.isFinished }
        }.subscribe(
            {
                _dataObservable.postValue(it.map { item ->
                    createEpisodeViewData(eventTracker, item, "min sida")
                })
            },
            {
                // On error, the whole list becomes one reload card whose action calls getData
                // again. The card built in init calls reload, which does the same.
                _dataObservable.postValue(listOf(
                    CarouselCardViewData.ReloadCardViewData(
                        buttonAction = { getData() }
                    )))
            }
        )
    }

    private fun reload() {
        getData()
    }

    /**
     * The return type is read-only LiveData, so callers can observe the list but cannot post to
     * it.
     */
    override fun getDataObservable(): LiveData<List<CarouselCardViewData>> {
        return _dataObservable
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }
}
