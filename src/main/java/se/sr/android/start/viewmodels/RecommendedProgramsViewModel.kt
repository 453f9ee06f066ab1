/*
 * Loads recommended programs once, at construction, and exposes them as carousel cards for the
 * start page. getData subscribes to the recommendations store, reads the text-on-image flag from
 * remote config and maps each program to card data. postValue delivers the list, or an empty list
 * on error, to observers on the main thread. Taps send recommendation interaction events, and
 * onCleared disposes the subscription.
 */
package se.sr.android.start.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable
import se.sr.android.carousel.CarouselCardViewData
import se.sr.android.start.createProgramViewData
import se.sr.core.FirebaseRemoteConfig
import se.sr.core.Messaging
import se.sr.core.Modules
import se.sr.metrics.personalization.AppModule
import se.sr.metrics.personalization.RecommendationInteractionEvent
import se.sr.repo.stores.recommendations.IRecommendationsStore
import se.sr.tracker.model.EventTracker

class RecommendedProgramsViewModel : CarouselViewModel() {
    private val recommendationsStore: IRecommendationsStore by lazy {
        Modules.require(IRecommendationsStore::class.java)
    }
    private val firebaseRemoteConfig: FirebaseRemoteConfig by lazy {
        Modules.require(FirebaseRemoteConfig::class.java)
    }
    private val eventTracker: EventTracker by lazy {
        Modules.require(EventTracker::class.java)
    }
    private val _dataObservable = MutableLiveData<List<CarouselCardViewData>>()
    override val dataObservable: LiveData<List<CarouselCardViewData>>
        get() = _dataObservable
    /**
     * Set only by getData, which runs once from init, and disposed in onCleared.
     */
    private var disposable: Disposable? = null

    init {
        getData()
    }

    private fun getData() {
        // Unlike the store call for episodes, this request passes no provider.
        disposable = recommendationsStore.getRecommendedPrograms(SIZE_MAX)
            .subscribe(
                { recommendedEpisodes ->
                    val listId = recommendedEpisodes.listId ?: ""
                    // Read once per emission, so every card in one list shares the same flag
                    // value.
                    val showTextOnImage = firebaseRemoteConfig.showTextOnProgramImage()
                    // A card's position in both events is its zero-based index here, and a null
                    // listId is sent as an empty string.
                    _dataObservable.postValue(recommendedEpisodes.programs.mapIndexed { index, program ->
                        createProgramViewData(
                            eventTracker,
                            program,
                            pageId = "hem",
                            showTextOnImage = showTextOnImage,
                            recommendationListId = listId
                        ) { section ->
                            section?.let { appSection ->
                                Messaging.send(
                                    RecommendationInteractionEvent.ReadMore(
                                        recommendedId = program.id.toString(),
                                        position = index,
                                        recommendationListId = listId,
                                        module = AppModule.CAROUSEL,
                                        section = appSection
                                    )
                                )
                                // ReadMore is sent before Tapped on every tap whose section is
                                // non-null; a null section sends no events.
                                Messaging.send(
                                    RecommendationInteractionEvent.Tapped(
                                        recommendedId = program.id.toString(),
                                        position = index,
                                        recommendationListId = listId,
                                        module = AppModule.CAROUSEL,
                                        section = appSection
                                    )
                                )
                            }
                        }
                    })
                },
                {
                    // An error still gives observers a value: an empty list, so the carousel shows
                    // no cards.
                    _dataObservable.postValue(emptyList())
                }
            )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing here stops results from reaching the LiveData after the ViewModel is cleared.
        disposable?.dispose()
    }

    companion object {
        private const val SIZE_MAX = 11
    }
}
