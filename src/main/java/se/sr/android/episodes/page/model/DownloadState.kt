/*
 * Pairs an on-demand episode with its DownloadController.State, compared by both fields.
 */
package se.sr.android.episodes.page.model

import se.sr.android.downloads.DownloadController
import se.sr.repo.models.episodes.OnDemandEpisode

data class DownloadState(
    val episode: OnDemandEpisode,
    val state: DownloadController.State
)
