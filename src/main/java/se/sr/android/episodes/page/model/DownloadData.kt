/*
 * Wraps a single OnDemandEpisode in a value class compared by episode.
 */
package se.sr.android.episodes.page.model

import se.sr.repo.models.episodes.OnDemandEpisode

data class DownloadData(
    val episode: OnDemandEpisode
)
