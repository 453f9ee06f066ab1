/*
 * Pairs one page of episode models with its pagination data.
 */
package se.sr.repo.models.search

import se.sr.repo.models.Pagination
import se.sr.repo.models.episodes.EpisodeModel

data class SearchResultWithEpisodeModels(
        var pagination: Pagination,
        val episodes: List<EpisodeModel>
)
