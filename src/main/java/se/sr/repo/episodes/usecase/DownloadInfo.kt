/*
 * Holds the fetched episode data with the offline id of its download.
 */
package se.sr.repo.episodes.usecase

import se.sr.repo.api.models.v2.EpisodeResponse

data class DownloadInfo(val episodeResponse: EpisodeResponse, val offlineId: Long)
