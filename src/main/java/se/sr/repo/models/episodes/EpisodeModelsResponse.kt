/*
 * Wraps one page of episode models with its optional pagination data.
 */
package se.sr.repo.models.episodes

import se.sr.repo.models.Pagination

data class EpisodeModelsResponse(
    val episodes: List<EpisodeModel>,
    val pagination: Pagination?
)
