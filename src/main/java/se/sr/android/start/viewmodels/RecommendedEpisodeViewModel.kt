/*
 * Loads recommended episodes once, when the ViewModel is created, and publishes them as carousel
 * cards for the start page. The init block calls getData, which subscribes to the recommendations
 * store and turns each episode into card data. The resulting list, or an empty list on error, goes
 * out through the LiveData. Taps on a card send recommendation interaction events, and onCleared
 * disposes the subscription.
 */
package se.sr.android.start.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable
import se.sr.android.carousel.CarouselCardViewData
import se.sr.android.structure.mappers.createEpisodeViewData
import se.sr.core.FirebaseRemoteConfig
import se.sr.core.Messaging
import se.sr.core.Modules
import se.sr.metrics.personalization.AppModule
import se.sr.metrics.personalization.RecommendationInteractionEvent
import se.sr.repo.stores.recommendations.IRecommendationsStore
import se.sr.tracker.model.EventTracker

class RecommendedEpisodeViewModel : CarouselViewModel() {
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
     * Holds the one store subscription so onCleared can dispose it; getData runs only from init,
     * so it is assigned once.
     */
    private var disposable: Disposable? = null

    init {
        getData()
    }

    private fun getData() {
        // The preferred provider comes from remote config and is read once, when the request is
        // built.
        disposable = recommendationsStore.getRecommendedEpisodes(
            SIZE_MAX,
            provider = firebaseRemoteConfig.getPreferredProvider()
        )
            .subscribe(
                { recommendedEpisodes ->
                    val listId = recommendedEpisodes.listId ?: ""
                    // Index is the card's zero-based position in the returned list and is reported
                    // in both events; a null listId becomes an empty string.
                    _dataObservable.postValue(recommendedEpisodes.episodes.mapIndexed { index, episode ->
                        createEpisodeViewData(
                            eventTracker,
                            episode,
                            pageId = "hem",
                            recommendationListId = listId
                        ) { section, _ ->
                            section?.let { appSection ->
                                Messaging.send(
                                    RecommendationInteractionEvent.ReadMore(
                                        recommendedId = episode.id.toString(),
                                        position = index,
                                        recommendationListId = listId,
                                        module = AppModule.CAROUSEL,
                                        section = appSection
                                    )
                                )
                                // Every tap with a non-null section sends ReadMore first, then
                                // Tapped, with the same fields; a null section sends neither.
                                Messaging.send(
                                    RecommendationInteractionEvent.Tapped(
                                        recommendedId = episode.id.toString(),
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
                    // On error the carousel gets an empty list, so observers receive a value
                    // instead of none.
                    _dataObservable.postValue(emptyList())
                }
            )
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the subscription so results that arrive after clearing are not posted.
        disposable?.dispose()
    }

    companion object {
        private const val SIZE_MAX = 11
    }
}
