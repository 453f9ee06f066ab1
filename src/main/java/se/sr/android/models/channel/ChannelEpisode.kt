/*
 * One scheduled episode: a slot bounded by start and end Dates, with a nullable title and image.
 */
package se.sr.android.models.channel

import android.net.Uri
import java.util.Date

data class ChannelEpisode(
    val id: Int,
    val title: String?,
    val imageUrl: Uri?,
    val startTime: Date,
    val endTime: Date
)
