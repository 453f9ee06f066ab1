/*
 * Feeds a home-screen carousel with programs taken from the listening history. Construction
 * subscribes to the history stream. Each emitted episode list is reduced to its programs, and
 * those programs are posted as card view data. A stream error instead posts one reload card whose
 * action subscribes again. onCleared disposes the subscription.
 */
package se.sr.android.start.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.rxjava3.functions.Consumer

import se.sr.android.carousel.CarouselCardViewData
import se.sr.android.start.createProgramViewData
import se.sr.core.FirebaseRemoteConfig
import se.sr.core.Modules
import se.sr.repo.models.programs.Program
import se.sr.repo.stores.metadata.IListeningHistoryStore
import se.sr.tracker.model.EventTracker

import io.reactivex.rxjava3.disposables.Disposable

class ListeningHistoryProgramViewModel : CarouselViewModel() {
    private var disposable: Disposable? = null
    private val listeningHistoryModule: IListeningHistoryStore by lazy { Modules.require<IListeningHistoryStore>() }
    private val firebaseRemoteConfig by lazy { Modules.require<FirebaseRemoteConfig>() }
    private val eventTracker: EventTracker by lazy { Modules.require<EventTracker>() }
    private val _dataObservable = MutableLiveData<List<CarouselCardViewData>>()

    /**
     * Loading starts at construction, before any observer attaches; LiveData keeps the latest
     * value for observers that attach later.
     */
    init {
        getData()
    }

    internal fun getData() {
        val episodesObservable = listeningHistoryModule.listeningHistoryStream
        // distinct keeps the first occurrence of each program in order, so episodes from programs
        // A, B, A give [A, B]; Program.EMPTY entries are then dropped.
        val programsObservable = episodesObservable.map { episodes ->
            episodes.map { episode -> episode.program }.distinct().filter { program -> program != Program.EMPTY }
        }

        // The subscription is kept so onCleared can dispose it.
        disposable = programsObservable.subscribe(
            Consumer { programs ->
                val shouldDisplayTextOnImages = firebaseRemoteConfig.showTextOnProgramImage()
                val data = programs.map { program ->
                    createProgramViewData(eventTracker, program, "hem", shouldDisplayTextOnImages)
                }
                // postValue may be called from any thread, and this subscriber does not fix the
                // thread it runs on.
                _dataObservable.postValue(data)
            },
            Consumer {
                // On error the carousel shows only a reload card; tapping it calls getData to
                // start a new subscription.
                _dataObservable.postValue(listOf(CarouselCardViewData.ReloadCardViewData { getData() }))
            }
        )
    }

    private fun reload() {
        getData()
    }

    override val dataObservable: LiveData<List<CarouselCardViewData>> get() = _dataObservable

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }
}
