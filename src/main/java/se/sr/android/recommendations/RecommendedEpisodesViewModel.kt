/*
 * Turns recommendations store responses into list rows for the UI and marks as playing the row
 * whose episode id equals the player's current segment id. The first page and every later page
 * take the same path: a store response is combined with each segment id emission and passed
 * through one shared mapper. That mapper returns the rows with the pagination for the next
 * request, and sends a displayed event for episode ids it has not reported before.
 */
package se.sr.android.recommendations

import io.reactivex.rxjava3.core.Flowable

import io.reactivex.rxjava3.functions.Function

import se.sr.android.Outcome
import se.sr.android.takeIfSuccess
import se.sr.android.usecases.player.observe.ObserveCurrentSegmentIDUseCase
import se.sr.android.views.lists.ListItemViewData
import se.sr.core.FirebaseRemoteConfig
import se.sr.core.Messaging
import se.sr.metrics.personalization.AppModule
import se.sr.metrics.personalization.AppSection
import se.sr.metrics.personalization.RecommendationInteractionEvent
import se.sr.repo.api.models.v2.RecommendedEpisodesResponse
import se.sr.repo.models.Pagination
import se.sr.repo.stores.recommendations.IRecommendationsStore

class RecommendedEpisodesViewModel(
    private val recommendationsStore: IRecommendationsStore,
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val observeCurrentSegmentIDUseCase: ObserveCurrentSegmentIDUseCase,
) : RecommendationsListViewModel() {

    /**
     * Loads the first 20 items. startWithItem lets each response be mapped once before the player
     * reports anything, and an error outcome becomes null, so no row is playing. switchMap drops
     * the previous segment observation when a new response arrives.
     */
    override fun getInitialDataStream(): Flowable<Pair<List<ListItemViewData>, Pagination>> {
        return recommendationsStore.getRecommendedEpisodes(20, provider = firebaseRemoteConfig.preferredProvider)
            .switchMap { response ->
                observeCurrentSegmentIDUseCase()
                    .startWithItem(Outcome.Error("Initial"))
                    .map { currentSegmentIDOutcome ->
                        Pair(response, currentSegmentIDOutcome.takeIfSuccess()?.result)
                    }
            }
            .map(viewDataMapper)
    }

    /**
     * Requests the page after the given one with the same size, e.g. page 2 becomes 3.
     */
    override fun getPaginatedDataStream(pagination: Pagination): Flowable<Pair<List<ListItemViewData>, Pagination>> {
        return recommendationsStore.getRecommendedEpisodes(
            size = pagination.size,
            page = pagination.page + 1,
            provider = firebaseRemoteConfig.preferredProvider
        )
            .switchMap { response ->
                observeCurrentSegmentIDUseCase()
                    .startWithItem(Outcome.Error("Initial"))
                    .map { currentSegmentIDOutcome ->
                        Pair(response, currentSegmentIDOutcome.takeIfSuccess()?.result)
                    }
            }
            .map(viewDataMapper)
    }

    /**
     * Both streams share this mapper, so sentIds covers initial and paginated loads for as long as
     * the view model lives.
     */
    private val viewDataMapper =
        object : Function<Pair<RecommendedEpisodesResponse, Int?>, Pair<List<ListItemViewData>, Pagination>> {

            // Ids already reported as displayed, so each one is sent only once
            val sentIds = mutableListOf<String>()

            override fun apply(pair: Pair<RecommendedEpisodesResponse, Int?>): Pair<List<ListItemViewData>, Pagination> {
                val response = pair.first
                val currentSegmentID = pair.second
                val items = response.episodes.map { episode ->
                    ListItemViewData.EpisodeViewData(
                        legacyOnDemandEpisode = episode,
                        isPlaying = currentSegmentID == episode.id,
                        listId = response.listId
                    )
                }

                val ids = response.episodes.map { it.id.toString() }
                // E.g. sentIds [1, 2] and ids [2, 3] give unsentIds [3].
                val unsentIds = ids.filterNot { sentIds.contains(it) }

                val listId = response.listId
                // Without a listId nothing is sent or recorded, so those ids may still be reported
                // by a later response.
                if (unsentIds.isNotEmpty() && listId != null) {
                    Messaging.send(
                        RecommendationInteractionEvent.Displayed(
                            assetIds = unsentIds,
                            listId = listId,
                            module = AppModule.TABLE,
                            section = AppSection.RECOMMENDED_EPISODES,
                        )
                    )
                    // The ids are recorded after sending, so mapping the same response again on
                    // each segment change does not resend them.
                    sentIds.addAll(unsentIds)
                }

                // A response without pagination yields Pagination.EMPTY.
                return Pair(items, response.pagination ?: Pagination.EMPTY)
            }
        }
}
