/*
 * Fetches recommendations from the API on the io scheduler, keyed by the user id held by the
 * personalization store. Program and episode requests return an empty response at once when no id
 * exists. Their errors go to the personalization store's handler, so a 409 can reset
 * personalization. Episode lists are wrapped as LegacyOnDemandEpisode, passed through the
 * saved-episodes meta transformer, then packed back into a response with the API's list id,
 * provider and pagination.
 */
package se.sr.repo.stores.recommendations

import io.reactivex.rxjava3.core.Flowable

import se.sr.repo.api.ApiModule
import se.sr.repo.api.models.v2.RecommendedEpisodesResponse
import se.sr.repo.models.Pagination
import se.sr.repo.models.episodes.LegacyOnDemandEpisode
import se.sr.repo.models.programs.ProgramsResponse
import se.sr.repo.models.timeline.Reference
import se.sr.repo.stores.transformers.SavedEpisodesMetaTransformer

class RecommendationsStore(
        apiModule: ApiModule,
        private val episodesMetaTransformer: SavedEpisodesMetaTransformer,
        private val personalizationStore: IPersonalizationStore
) : IRecommendationsStore {
    companion object {
        internal val TAG = RecommendationsStore::class.java.simpleName
    }

    private val api = apiModule.api

    /**
     * Empty until getRecommendedEpisodes receives a non-null provider. A later response with no
     * provider leaves the previous value in place.
     */
    private var _currentProvider: String = ""
    override fun getCurrentProvider(): String = _currentProvider

    override fun getRecommendedPrograms(
            pageSize: Int,
            page: Int
    ): Flowable<ProgramsResponse> {
        val userId = personalizationStore.userId

        // With no id, no request is sent, and the empty response has a null provider and
        // pagination.
        if (userId.isEmpty())
            return Flowable.just(ProgramsResponse(emptyList(), null, null))

        return api.getRecommendedPrograms(userId, pageSize, page)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .doOnError { personalizationStore.handleApiError(it) }
                .map { (programs, preferredProvider, pagination) ->
                    ProgramsResponse(programs, preferredProvider, pagination)
                }
                .onErrorReturnItem(ProgramsResponse(emptyList(), null, null))
                .toFlowable()
    }

    override fun getRecommendedEpisodes(
            pageSize: Int,
            page: Int,
            preferred_provider: String
    ): Flowable<RecommendedEpisodesResponse> {
        val userId = personalizationStore.userId

        if (userId.isEmpty())
            // The empty response echoes the caller's preferred provider and uses Pagination.EMPTY.
            return Flowable.just(RecommendedEpisodesResponse(emptyList(), null, preferred_provider, Pagination.EMPTY))

        return api.getRecommendedEpisodes(userId, pageSize, page, preferred_provider)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .doOnError { personalizationStore.handleApiError(it) }
                .flatMapPublisher { (episodes, listId, provider, pagination) ->
                    // Keep the provider reported by the API as the current one
                    if (provider != null)
                        _currentProvider = provider
                    // The converted list is wrapped in a one-item Flowable so it can go through
                    // the meta transformer as a single list.
                    episodes
                            .map { LegacyOnDemandEpisode(it) }
                            .let { Flowable.just(it) }
                            .compose(episodesMetaTransformer)
                            .map { RecommendedEpisodesResponse(it, listId, provider, pagination) }
                }
    }

    override fun getRecommendationsBasedOnEpisode(
            episodeId: Int
    ): Flowable<RecommendedEpisodesResponse> {
        // Needs no user id and has no error handling, so API failures reach the subscriber
        // unchanged.
        return api.getRecommendationsBasedOnEpisode(episodeId)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .flatMapPublisher { (episodes, listId, provider, pagination) ->
                    episodes
                            .map { LegacyOnDemandEpisode(it) }
                            .let { Flowable.just(it) }
                            .compose(episodesMetaTransformer)
                            .map {
                                // Each episode is tagged as part of a recommendations collection
                                // whose id is the source episode id, titled with its program name.
                                // For example, episodeId 1234 gives collectionId "1234".
                                it.forEach { episode ->
                                    episode.partOf = Reference.EpisodeCollection(
                                            0,
                                            title = episode.program.name,
                                            collectionType = "recommendations",
                                            collectionId = episodeId.toString()
                                    )
                                }
                                RecommendedEpisodesResponse(it, listId, provider, pagination)
                            }
                }
    }
}
