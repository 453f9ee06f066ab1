/*
 * Loads popular programs once, when the view model is created, and exposes them as carousel card
 * data through LiveData. The constructor subscribes to the recommendations store for 11 programs
 * and maps each one to card view data for the "hem" tab, using a remote-config flag for image
 * text. A failed load posts an empty list. The subscription is kept so onCleared can dispose it.
 */
package se.sr.android.start.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import se.sr.android.carousel.CarouselCardViewData
import se.sr.android.start.createProgramViewData
import se.sr.core.FirebaseRemoteConfig
import se.sr.core.Modules
import se.sr.repo.stores.recommendations.IRecommendationsStore
import se.sr.tracker.model.EventTracker

import io.reactivex.rxjava3.disposables.Disposable

class PopularProgramsViewModel : CarouselViewModel() {

    /**
     * Set by getData and disposed in onCleared, so a pending load stops once the view model is
     * cleared.
     */
    private var disposable: Disposable? = null

    private val recommendationsStore: IRecommendationsStore by lazy {

        Modules.require(IRecommendationsStore::class.java)
    }

    private val firebaseRemoteConfig: FirebaseRemoteConfig by lazy {

        Modules.require(FirebaseRemoteConfig::class.java)
    }

    private val eventTracker: EventTracker by lazy { Modules.require(EventTracker::class.java) }

    private val _dataObservable = MutableLiveData<List<CarouselCardViewData>>()

    init {

        getData()
    }

    private fun getData() {

        disposable = recommendationsStore.getPopularPrograms(
            11
        )
            .subscribe(
                { programs ->

                    val showText = firebaseRemoteConfig.showTextOnProgramImage()

                    // postValue works from any thread, since no scheduler is set on this
                    // subscription.
                    _dataObservable.postValue(
                        programs.programs.map { program ->

                            createProgramViewData(
                                eventTracker = eventTracker,
                                program = program,
                                tab = "hem",
                                showTextOnImage = showText
                            )
                        }
                    )
                },
                {

                    // On error, observers get an empty list rather than keeping the previous
                    // value.
                    _dataObservable.postValue(emptyList())
                }
            )
    }

    override val dataObservable: LiveData<List<CarouselCardViewData>> get() {

        return _dataObservable
    }

    override fun onCleared() {

        super.onCleared()

        disposable?.dispose()
    }
}
