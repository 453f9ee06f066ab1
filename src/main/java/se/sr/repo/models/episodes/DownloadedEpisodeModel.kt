/*
 * Record of a downloaded episode's ids, status, size, quality and duration; touched defaults to
 * the time the record is created.
 */
package se.sr.repo.models.episodes

import java.util.Date

data class DownloadedEpisodeModel(
        val episodeId: Int,
        val soundId: Int,
        val offlineId: Long?,
        val downloadedStatus: Int,
        val fileSize: Int?,
        val quality: Int,
        val duration: Long,
        val touched: Date = Date()
)
