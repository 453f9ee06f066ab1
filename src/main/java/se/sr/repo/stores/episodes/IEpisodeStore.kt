package se.sr.repo.stores.episodes

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Flowable
import se.sr.android.di.IModule
import se.sr.repo.models.episodes.EpisodeGroupWithEpisodes
import se.sr.repo.models.episodes.LegacyOnDemandEpisode
import se.sr.repo.models.search.SearchResultWithOnDemandEpisodes

/**
 * Store for episodes and episode groups with their episodes
 */
interface IEpisodeStore : IModule {

    /**
     * Returns a stream with a [EpisodeGroupWithEpisodes]
     * @param groupId The episode group id to fetch episodes for
     * @param pageSize page size for episode listing
     * @param page which page to fetch episodes for
     */
    fun getEpisodeGroupWithEpisodes(groupId: Int, pageSize: Int = 10, page: Int = 1): Flowable<EpisodeGroupWithEpisodes>

    /**
     * Returns an on demand episode
     */
    fun getEpisodeStream(id: Int): Flowable<LegacyOnDemandEpisode>

    /**
     * Single-value form of getEpisodeStream.
     */
    fun getSingleEpisode(id: Int): Single<LegacyOnDemandEpisode>

    /**
     * Pagination in the result follows the search response, not the filtered episode count.
     */
    fun searchForEpisodes(searchString: String, page: Int): Flowable<SearchResultWithOnDemandEpisodes>
}
