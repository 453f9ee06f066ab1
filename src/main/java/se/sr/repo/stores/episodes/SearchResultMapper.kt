/*
 * Pairs the metadata-enriched episode list with the pagination of the original search result.
 * EpisodeStore builds one per search response, so each emitted list keeps that response's
 * pagination.
 */
package se.sr.repo.stores.episodes

import io.reactivex.rxjava3.functions.Function
import se.sr.repo.models.episodes.LegacyOnDemandEpisode
import se.sr.repo.models.search.SearchResultWithEpisodes
import se.sr.repo.models.search.SearchResultWithOnDemandEpisodes

internal class SearchResultMapper(
    private val result: SearchResultWithEpisodes
) : Function<List<LegacyOnDemandEpisode>, SearchResultWithOnDemandEpisodes> {
    /**
     * The episodes argument takes the place of result.episodes, and only result.pagination is read
     * from the stored result.
     */
    override fun apply(episodes: List<LegacyOnDemandEpisode>): SearchResultWithOnDemandEpisodes =
        SearchResultWithOnDemandEpisodes(
            pagination = result.pagination,
            episodes = episodes
        )
}
