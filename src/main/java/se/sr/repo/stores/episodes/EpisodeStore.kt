/*
 * Fetches episodes from the API, runs them through the metadata transformer and maps them into
 * result models. Each network call subscribes on the IO scheduler. Group listings go from the API
 * response to LegacyOnDemandEpisode objects, then through the transformer and EpisodeGroupMapper.
 * Single episodes are read from EpisodesCache first, and fetched episodes are written back to it.
 * Search goes through SearchModelsMapper, a type filter, the transformer and SearchResultMapper.
 */
package se.sr.repo.stores.episodes

import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Flowable
import se.sr.repo.api.Api
import se.sr.repo.api.ApiModule
import se.sr.repo.models.episodes.EpisodeGroupWithEpisodes
import se.sr.repo.models.episodes.EpisodesCache
import se.sr.repo.models.episodes.LegacyOnDemandEpisode
import se.sr.repo.models.search.SearchResultWithOnDemandEpisodes
import se.sr.repo.stores.SRModule
import se.sr.repo.stores.transformers.EpisodeMetaDataTransformer

class EpisodeStore(
    private val episodeMetaDataTransformer: EpisodeMetaDataTransformer,
    apiModule: ApiModule
) : SRModule(), IEpisodeStore {

    companion object {
        const val EPISODES_DEFAULT_PAGINATION_SIZE = 25
    }

    private val api: Api = apiModule.api

    /**
     * Returns a stream with a [EpisodeGroupWithEpisodes]
     * @param groupId The episode group id to fetch episodes for
     * @param pageSize page size for episode listing
     * @param page which page to fetch episodes for
     */
    override fun getEpisodeGroupWithEpisodes(
        groupId: Int,
        pageSize: Int,
        page: Int
    ): Flowable<EpisodeGroupWithEpisodes> {
        // The response is destructured into episodeGroup and pagination by component order. The
        // whole page goes into one Flowable.just, so the transformer gets the page as one list,
        // and each list it emits becomes one EpisodeGroupWithEpisodes.
        return api.getEpisodeGroupWithEpisodes(groupId, pageSize, page)
            .subscribeOn(Schedulers.io()).flatMapPublisher { (episodeGroup, pagination) ->
                episodeGroup.episodes.map(::LegacyOnDemandEpisode).let { items ->
                    Flowable.just(items).compose(
                        episodeMetaDataTransformer
                    ).map(
                        EpisodeGroupMapper(
                            episodeGroup = episodeGroup,
                            pagination = pagination,
                            page = page,
                            pageSize = pageSize
                        )
                    )
                }
            }
    }

    /**
     * Returns an on demand episode, from the cache if present, else from [api]
     */
    override fun getEpisodeStream(id: Int): Flowable<LegacyOnDemandEpisode> {
        // On a cache hit the episode is emitted right away. The API, the IO scheduler and the
        // metadata transformer are skipped, and the cast throws ClassCastException if the cached
        // object is not a LegacyOnDemandEpisode.
        return EpisodesCache.getEpisode(id)?.let {
            Flowable.just(it as LegacyOnDemandEpisode)
        } ?: api
            .getEpisode(id)
            .subscribeOn(Schedulers.io())
            .map { it.episode }
            .toFlowable()
            .map { listOf(it) }
            .compose(episodeMetaDataTransformer)
            .map { metadataEpisodes ->
                EpisodesCache.updateWith(metadataEpisodes)
                // The single episode is wrapped with listOf because the transformer works on
                // lists. first() takes it back out, and it throws NoSuchElementException if the
                // transformer emits an empty list.
                metadataEpisodes.first()
            }
    }

    /**
     * This takes the first emission of the stream. If the stream completes without emitting, the
     * Single fails with NoSuchElementException.
     */
    override fun getSingleEpisode(id: Int): Single<LegacyOnDemandEpisode> = getEpisodeStream(id).firstOrError()

    override fun searchForEpisodes(searchString: String, page: Int): Flowable<SearchResultWithOnDemandEpisodes> =
        api.search(query = searchString, page = page)
            .subscribeOn(Schedulers.io())
            .map(SearchModelsMapper)
            .flatMapPublisher { result ->
                val episodes = result.episodes.filterIsInstance<LegacyOnDemandEpisode>()
                // filterIsInstance keeps only the entries that are LegacyOnDemandEpisode
                // instances. The result is still passed to SearchResultMapper so its pagination
                // carries over.
                Flowable.just(episodes)
                    .compose(episodeMetaDataTransformer)
                    .map(SearchResultMapper(result = result))
            }
}
