/*
 * Converts a search response of episode models into a search result of LegacyOnDemandEpisode
 * objects and keeps its pagination. EpisodeStore.searchForEpisodes uses it as a map step, before
 * any metadata is added.
 */
package se.sr.repo.stores.episodes

import io.reactivex.rxjava3.functions.Function
import se.sr.repo.models.episodes.LegacyOnDemandEpisode
import se.sr.repo.models.search.SearchResultWithEpisodeModels
import se.sr.repo.models.search.SearchResultWithEpisodes

internal object SearchModelsMapper : Function<SearchResultWithEpisodeModels, SearchResultWithEpisodes> {
    override fun apply(models: SearchResultWithEpisodeModels): SearchResultWithEpisodes {
        // The destructuring depends on the property order of SearchResultWithEpisodeModels, with
        // pagination first and episodes second.
        val (pagination, episodes) = models
        return SearchResultWithEpisodes(
            pagination = pagination,
            episodes = episodes.map { episodeModel ->
                LegacyOnDemandEpisode(episodeModel)
            }
        )
    }
}
