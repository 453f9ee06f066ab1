/*
 * Shows episode recommendations for one episode, starting with a loading row and replacing it with
 * episode rows once data arrives. attachToView has to run before onStart, because it builds the
 * loading row and reads the episode id. onStart combines each recommendation list with the current
 * segment id, so rows are rebuilt when either changes and the playing episode is flagged. Each
 * recommendation id is reported in a Displayed event once, and onStop disposes the subscription.
 */
package se.sr.android.episodes.page

import android.os.Bundle
import android.util.Log
import io.reactivex.rxjava3.disposables.Disposable
import se.sr.android.Outcome
import se.sr.android.R
import se.sr.android.structure.presenter.ViewPresenter
import se.sr.android.takeIfSuccess
import se.sr.android.usecases.player.observe.ObserveCurrentSegmentIDUseCase
import se.sr.android.views.lists.ListItemViewData
import se.sr.core.Messaging
import se.sr.core.Modules
import se.sr.core.extensions.onMain
import se.sr.metrics.personalization.AppModule
import se.sr.metrics.personalization.AppSection
import se.sr.metrics.personalization.RecommendationInteractionEvent
import se.sr.repo.stores.recommendations.IRecommendationsStore
import se.sr.repo.models.episodes.IEpisode

open class EpisodeRecommendationsPresenter : ViewPresenter<IEpisodeRecommendationsView>() {
    private var disposable: Disposable? = null
    private lateinit var loadingViewData: ListItemViewData.LoadingViewData
    private var initializedStaticItems: Boolean = false

    private var episodeId: Int? = null

    lateinit var program: IEpisode

    private var popularSubscription: Disposable? = null

    private val observeCurrentSegmentIDUseCase by lazy {
        Modules.require(ObserveCurrentSegmentIDUseCase::class.java)
    }

    private val recommendationsStore: IRecommendationsStore by lazy {
        Modules.require(IRecommendationsStore::class.java)
    }

    /**
     * Holds the ids already reported in a Displayed event; this presenter only adds to it, so ids
     * are not reported again across restarts or re-emissions.
     */
    val sentIds = mutableListOf<String>()

    private fun initializeStaticItems(view: IEpisodeRecommendationsView) {
        loadingViewData = ListItemViewData.LoadingViewData(view.getString(R.string.loading_message))
    }

    /**
    Creates and sets a subscription that observes recommendations and adds/removes them from the view.
     */
    override fun onStart() {
        super.onStart()

        // loadingViewData is lateinit, so this throws if attachToView has not run first.
        view?.setData(
            listOf(
                loadingViewData
            )
        )

        disposable?.dispose()
        // With no episode id, no subscription is made and the loading row stays. switchMap drops
        // the segment-id observation of the previous list whenever a new recommendation list
        // arrives.
        disposable = episodeId?.let { id ->
            recommendationsStore
                .getRecommendationsBasedOnEpisode(id)
                .onMain()
                .switchMap { (list, stationName) ->
                    observeCurrentSegmentIDUseCase()
                        .onErrorReturnItem(Outcome.Error("Initial"))
                        .map { episodeID ->
                            val listIds = list.map { it.id.toString() } // Ids of the recommended episodes
                            // Only ids not yet reported form the event: list ids [1,2,3] with
                            // sentIds [2] give [1,3], and sentIds becomes [2,1,3].
                            val event = listIds - sentIds
                            // Without a station name nothing is sent or recorded, so those ids can
                            // still be reported by a later emission.
                            if(event.isNotEmpty() && stationName != null) {
                                val module = AppModule.TABLE
                                val section = AppSection.RECOMMENDED_EPISODES
                                Messaging.send(
                                    RecommendationInteractionEvent.Displayed(
                                        recommendationsId = event,
                                        channelName = stationName,
                                        parentView = module,
                                        parentSection = section
                                    )
                                )
                                sentIds.addAll(event)//Add all that has been sent
                            }

                            // This runs on every segment-id emission, so isPlaying follows
                            // playback. An error from that stream becomes one Error item, so the
                            // list is still shown.
                            list.map { segment ->
                                val sound = segment.preferredSound

                                ListItemViewData.EpisodeSoundViewData(
                                    episode = segment,
                                    sound = sound.id,
                                    isPlaying = episodeID.takeIfSuccess()?.result == segment.id,
                                    channelName = stationName
                                )
                            }
                        }
                }
                .subscribe(
                    { data ->
                        view?.setData(data as List<ListItemViewData>)
                    },
                    {
                        Log.e(TAG, "Couldn't get EpisodeGroupWithEpisodes", it)
                    }
                )
        }
    }

    override fun onStop() {
        super.onStop()

        // Both subscriptions are released here; onStart creates the recommendations subscription
        // again.
        popularSubscription?.dispose()
        disposable?.dispose()
        disposable = null
    }

    override fun attachToView(
        view: IEpisodeRecommendationsView,
        arguments: Bundle
    ) {
        super.attachToView(view, arguments)

        // The loading row is built on the first attach only and reused afterwards.
        if (!initializedStaticItems) {
            initializeStaticItems(view)
            initializedStaticItems = true
        }

        // Bundle.getInt returns 0 for a missing key, so after attach episodeId is never null.
        episodeId = arguments.getInt("episodeID")
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val TAG: String = EpisodeRecommendationsPresenter::class.java.simpleName

        const val ID = 7
    }
}
