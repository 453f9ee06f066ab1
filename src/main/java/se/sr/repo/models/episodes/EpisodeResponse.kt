/*
 * Holds a single OnDemandEpisode in a one-field wrapper object.
 */
package se.sr.repo.models.episodes

data class EpisodeResponse(
    val episode: OnDemandEpisode
)
