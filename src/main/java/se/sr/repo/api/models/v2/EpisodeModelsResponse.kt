/*
 * Pairs a list of episode models with pagination that may be null.
 */
package se.sr.repo.api.models.v2

import se.sr.repo.models.Pagination
import se.sr.repo.models.episodes.EpisodeModel

data class EpisodeModelsResponse(
    val episodes: List<EpisodeModel>,
    val pagination: Pagination?
)
