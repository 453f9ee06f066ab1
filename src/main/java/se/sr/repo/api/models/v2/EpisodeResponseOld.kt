/*
 * Wraps one legacy on-demand episode in a deprecated single-episode response.
 */
package se.sr.repo.api.models.v2

import se.sr.repo.models.episodes.LegacyOnDemandEpisode

@Deprecated("Use EpisodeResponse instead")
data class EpisodeResponseOld(val episode: LegacyOnDemandEpisode)
