/*
 * One scheduled broadcast slot with start and end times, program and channel ids, and optional
 * episode details.
 */
package se.sr.domain.models

import android.net.Uri

data class ScheduledEpisode(
    val title: String,
    val startTime: Long,
    val endTime: Long,
    val programId: Int,
    val channelId: Int,
    val episodeId: Int?,
    val description: String?,
    val imageUrl: Uri?,
    val programName: String?,
    val channelName: String?
)
