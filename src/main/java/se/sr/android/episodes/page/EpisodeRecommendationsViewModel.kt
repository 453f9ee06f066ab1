/*
 * Loads recommendations for one episode and publishes them as a StateFlow of view states for a
 * list screen. attachToView must run before onStart, because onStart reads the loading item that
 * attachToView builds. onStart first emits Loading. It then subscribes to the store's
 * recommendations and, for each result, follows the current-segment stream, so every segment
 * change re-emits Loaded with a fresh isPlaying flag on each episode. Displayed events are
 * reported once per episode ID for the life of the view model. The Rx subscription is disposed in
 * onCleared.
 */
package se.sr.android.episodes.page

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import se.sr.android.Outcome
import se.sr.android.takeIfSuccess
import se.sr.android.views.lists.ListItemViewData
import se.sr.core.Messaging
import se.sr.core.extensions.onMain
import se.sr.domain.usecases.player.observe.ObserveCurrentSegmentIDUseCase
import se.sr.metrics.personalization.AppModule
import se.sr.metrics.personalization.AppSection
import se.sr.metrics.personalization.RecommendationInteractionEvent
import se.sr.repo.stores.recommendations.IRecommendationsStore

class EpisodeRecommendationsViewModel(
    private val observeCurrentSegmentIDUseCase: ObserveCurrentSegmentIDUseCase,
    private val recommendationsStore: IRecommendationsStore
) : ViewModel() {

    // Bindings
    private var episodeId: Int? = null
    private var loadingString: String? = null

    // Data
    private var initializedStaticItems = false

    /**
     * onStart reads this, so calling onStart before attachToView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loadingViewData: ListItemViewData.LoadingViewData

    // Episode IDs already reported as displayed
    private val sentIds = mutableListOf<String>()

    sealed class ViewState {
        object Initial : ViewState()

        class Loading(val item: ListItemViewData) : ViewState()

        class Loaded(val items: List<ListItemViewData>) : ViewState()
    }

    private val _state = MutableStateFlow<ViewState>(ViewState.Initial)
    val state: StateFlow<ViewState> = _state.asStateFlow()

    private var disposable: Disposable? = null
    private var popularSubscription: Disposable? = null

    private fun initializeStaticItems() {
        // A missing loading string becomes empty text.
        loadingViewData = ListItemViewData.LoadingViewData(loadingString.orEmpty())
    }

    fun attachToView(arguments: Bundle) {
        // Bundle.getInt returns 0 when the key is absent, so episodeId is non-null after this
        // call.
        episodeId = arguments.getInt("episodeID")
        loadingString = arguments.getString("loadingString")

        // The loading item is built only from the first arguments. Later calls update the episode
        // ID but keep the first loading text.
        if (!initializedStaticItems) {
            initializeStaticItems()
            initializedStaticItems = true
        }
    }

    override fun onCleared() {
        super.onCleared()
        popularSubscription?.dispose()
        disposable?.dispose()
    }

    fun onStart() {
        // Emitted in a coroutine, so this may land after later synchronous work in onStart.
        viewModelScope.launch { _state.emit(ViewState.Loading(loadingViewData)) }

        // Disposing first stops a repeated onStart from leaving two subscriptions that both emit
        // Loaded.
        disposable?.dispose()
        // switchMap drops the previous segment observation whenever new recommendations arrive.
        // The seeded Error outcome lets the list emit at once, with nothing marked as playing,
        // before the segment stream produces a value.
        disposable = episodeId?.let { recommendationsStore.getRecommendationsBasedOnEpisode(it)
            .onMain()
            .switchMap { (episodes, listId) ->
                observeCurrentSegmentIDUseCase()
                    .startWithItem(Outcome.Error("Initial"))
                    .map { currentSegmentIDOutcome ->
                        val eligibleEpisodeIds = episodes.map { it.id.toString() }

                        // For example, episodes 1, 2 and 3 with sentIds holding "2" give newIds
                        // "1" and "3".
                        val newIds = eligibleEpisodeIds.filterNot { id ->
                            sentIds.contains(id)
                        }

                        if (newIds.isNotEmpty()) {
                            // With no listId, nothing is sent and the IDs are not recorded, so a
                            // later emission that has a listId still reports them.
                            listId?.let { listId ->
                                Messaging.send(
                                    RecommendationInteractionEvent.Displayed(
                                        newIds,
                                        listId,
                                        AppModule.TABLE,
                                        AppSection.RECOMMENDED_EPISODES
                                    )
                                )
                                sentIds.addAll(newIds)
                            }
                        }

                        // isPlaying is true only when the outcome is a success whose result equals
                        // the episode's id. The seeded Error therefore leaves every episode false.
                        episodes.map { episode ->
                            ListItemViewData.EpisodeSoundViewData(
                                episode = episode,
                                soundId = episode.preferredSound.id,
                                isPlaying = currentSegmentIDOutcome.takeIfSuccess()?.let { success ->
                                    episode.id == success.result
                                } ?: false,
                                listId = listId
                            )
                        }
                    }
            }
            .subscribe({ items ->
                viewModelScope.launch {
                    // Errors only reach the log below, so the state stays at Loading.
                    _state.emit(ViewState.Loaded(items))
                }
            }, { throwable ->
                Log.e(TAG, "Couldn't get EpisodeGroupWithEpisodes", throwable)
            }) }
    }

    companion object {
        const val ID = 7
        private val TAG: String = EpisodeRecommendationsViewModel::class.java.simpleName
    }
}
