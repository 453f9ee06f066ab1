/*
 * Pairs an on-demand episode with a Float progress value for its download.
 */
package se.sr.android.episodes.page.model

import se.sr.repo.models.episodes.OnDemandEpisode

data class DownloadProgress(
    val episode: OnDemandEpisode,
    val progress: Float
)
