package se.sr.domain.models.channel

import android.net.Uri
import java.util.Date

/**
 * This class represents an episode in a channel's schedule.
 */
data class ChannelEpisode(
    val id: Int,
    val title: String?,
    val imageUrl: Uri?,
    val startTime: Date,
    val endTime: Date
)
