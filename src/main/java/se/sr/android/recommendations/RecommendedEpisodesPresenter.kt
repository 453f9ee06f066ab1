/*
 * Supplies recommended-episode streams to the list presenter. Each store response is combined with
 * the currently playing segment ID and mapped to list rows, with the playing episode marked as
 * selected. One mapper per presenter also sends a Displayed interaction event for episode IDs it
 * has not reported before.
 */
package se.sr.android.recommendations

import io.reactivex.rxjava3.functions.Function

import se.sr.android.Outcome
import se.sr.android.takeIfSuccess
import se.sr.android.usecases.player.observe.ObserveCurrentSegmentIDUseCase
import se.sr.android.views.lists.ListItemViewData
import se.sr.core.FirebaseRemoteConfig
import se.sr.core.Messaging
import se.sr.core.Modules
import se.sr.metrics.personalization.AppModule
import se.sr.metrics.personalization.AppSection
import se.sr.metrics.personalization.RecommendationInteractionEvent
import se.sr.repo.api.models.v2.RecommendedEpisodesResponse
import se.sr.repo.models.Pagination
import se.sr.repo.stores.recommendations.IRecommendationsStore

import io.reactivex.rxjava3.core.Flowable

import kotlin.Pair

class RecommendedEpisodesPresenter : RecommendationsListPresenter() {
	private val recommendationsStore: IRecommendationsStore by lazy { Modules.require(IRecommendationsStore::class.java) }
	private val firebaseRemoteConfig: FirebaseRemoteConfig by lazy { Modules.require(FirebaseRemoteConfig::class.java) }
	private val observeCurrentSegmentIDUseCase: ObserveCurrentSegmentIDUseCase by lazy { Modules.require(ObserveCurrentSegmentIDUseCase::class.java) }
	private val viewDataMapper = ViewDataMapper()

	/**
	 * Requests 20 episodes. If the store emits again, switchMap drops the segment subscription of
	 * the earlier response. The leading Error outcome makes rows appear at once with nothing
	 * selected, before the segment use case produces a value.
	 */
	protected override fun getInitialDataStream(): Flowable<Pair<List<ListItemViewData>, Pagination>> {
		return recommendationsStore
			.getRecommendedEpisodes(20, preferredProvider = firebaseRemoteConfig.preferredProvider)
			.switchMap { recommendations ->
				observeCurrentSegmentIDUseCase()
					.startWithItem(Outcome.Error("Initial"))
					.map { playlist -> Pair(recommendations, playlist.takeIfSuccess()?.result) }
			}
			.map(viewDataMapper)
	}

	override fun getPaginatedDataStream(pagination: Pagination): Flowable<Pair<List<ListItemViewData>, Pagination>> {
		// Asks for the page after the current one with the same size. For example, page 1 of size
		// 20 requests page 2 of size 20.
		return recommendationsStore
			.getRecommendedEpisodes(
				pagination.size, pagination.page + 1,
				firebaseRemoteConfig.preferredProvider
			)
			.switchMap { recommendations ->
				observeCurrentSegmentIDUseCase()
					.startWithItem(Outcome.Error("Initial"))
					.map { playlist ->
						Pair(
							recommendations,
							playlist.takeIfSuccess()?.result
						)
					}
			}
			.map(viewDataMapper)
	}
}

private class ViewDataMapper :
	Function<Pair<RecommendedEpisodesResponse, Int?>,
			Pair<List<ListItemViewData>, Pagination>> {
	/**
	 * IDs already reported. The initial and paginated streams share this list, so any ID is
	 * reported at most once per presenter.
	 */
	private val sentIds: MutableList<String> = mutableListOf()

	override fun apply(responsePair: Pair<RecommendedEpisodesResponse, Int?>): Pair<List<ListItemViewData>, Pagination> {
		val response = responsePair.first
		val selectedEpisodeId = responsePair.second

		// An episode is selected only when the segment ID is known and equals the episode's id.
		val episodes = response.episodes.map { episode ->
			ListItemViewData.EpisodeViewData(
				episode,
				selected = (selectedEpisodeId != null && selectedEpisodeId == episode.id),
				listId = response.listId
			)
		}

		// For example, IDs 1, 2, 3 arriving after 2 was sent give two new IDs, 1 and 3.
		// Re-emissions caused by segment changes add nothing new.
		val newIds = response.episodes.map { it.id.toString() }.filter { it !in sentIds }
		if (newIds.isNotEmpty()) {
			// Without a listId no event is sent and the IDs stay unrecorded, so they are reported
			// later when a response carrying a listId arrives.
			response.listId?.let { listId ->
				Messaging.send(
					RecommendationInteractionEvent.Displayed(
						episodeIds = newIds,
						algoType = listId,
						AppModule.TABLE,
						AppSection.RECOMMENDED_EPISODES
					)
				)
				sentIds.addAll(newIds)
			}
		}

		// A missing pagination becomes Pagination.EMPTY.
		return Pair(episodes.toMutableList(), response.pagination ?: Pagination.EMPTY)
	}
}
