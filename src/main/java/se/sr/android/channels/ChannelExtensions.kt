/*
 * Helpers for the channel screens: they split a channel list into national, local P4 and other
 * channels, format and measure episode times, and build a channel's schedule view. The card
 * builders join the three channel groups in a fixed order: national channels, then at most one
 * local channel, then the other channels.
 */
package se.sr.android.channels

import java.util.Date
import se.sr.core.time.Clock
import se.sr.core.time.DateUtil
import se.sr.designsystem.util.ChannelResourceUtils
import se.sr.domain.models.ScheduledEpisode
import se.sr.domain.models.channel.Channel
import se.sr.domain.models.channel.Channel.Type
import se.sr.domain.models.channel.ChannelEpisode
import se.sr.domain.models.channel.ChannelWithSchedule
import se.sr.repo.utils.ChannelUtils

/**
 * Same order as asCardChannels, but only the other channels whose id is in latestPlayedIds are
 * kept, and they stay in asMoreChannels order.
 */
fun List<Channel>.asAllTopCardChannels(
    p4ChannelId: Int?,
    latestPlayedIds: List<Int>,
) = asNationalChannels() + asLocalChannel(p4ChannelId) +
    asMoreChannels().filter { it.id in latestPlayedIds }

fun List<Channel>.asCardChannels(p4ChannelId: Int?): List<Channel> =
    asNationalChannels() + asLocalChannel(p4ChannelId) + asMoreChannels()

fun List<Channel>.asLocalChannel(p4ChannelId: Int?): List<Channel> {
    // A null id or an id with no matching channel falls back to the P4_STHLM_CHANNEL_ID channel,
    // or to an empty list if that is absent too, so the result holds at most one channel.
    val preferedP4Channel = p4ChannelId
        ?.let { preferedId -> firstOrNull { it.id == preferedId } }
        ?.let { listOfNotNull(it) }

    // Fallback local channel when no preferred one is found
    val defaultP4Channel = firstOrNull { it.id == ChannelUtils.P4_STHLM_CHANNEL_ID }
        ?.let { listOfNotNull(it) }

    return preferedP4Channel ?: defaultP4Channel ?: emptyList()
}

/**
 * Keeps MINORITY, WEB and OTHER channels except EKOT_ID, sorted by name in descending order.
 */
fun List<Channel>.asMoreChannels(): List<Channel> = this
    .filter {
        it.type == Type.MINORITY ||
            it.type == Type.WEB ||
            it.type == Type.OTHER
    }
    .filter { it.id !in listOf(ChannelUtils.EKOT_ID) }
    .sortedByDescending { it.name }

fun List<Channel>.asNationalChannels(): List<Channel> = this
    .filter { it.type == Type.NATIONAL }
    .sortedBy { it.name }

fun channelTimeStringRepresentation(time: Long?): String {
    // A null time and a zero time both give "00:00".
    val timeValue = time ?: 0L
    return if (timeValue == 0L) {
        "00:00"
    } else {
        DateUtil.toTime(timeValue)
    }
}

fun getImageResource(channel: Channel): Int? {
    val imageResource = ChannelResourceUtils.getResourceForRegularChannels(channel.id)
    // A -1 from the resource lookup means no image, and the function returns null.
    return imageResource.takeUnless { it == -1 }
}

fun getProgressForCurrentEpisode(
    startTime: Long,
    endTime: Long,
): Int {
    // For example, start 1000, end 2000 and now 1500 give 50; only values above 100 are capped.
    val percentage = ((Clock.now() - startTime).toDouble() / (endTime - startTime) * 100).toInt()
    return if (percentage > 100) 100 else percentage
}

private fun ScheduledEpisode.toChannelEpisode() = ChannelEpisode(channelId, title, imageUrl, Date(startTime), Date(endTime))

fun Channel.toChannelWithSchedule(data: List<ScheduledEpisode>): ChannelWithSchedule {
    val indexOfCurrentEpisode = data.indexOfFirst {
        // Both bounds are strict, so an episode starting exactly now is not current; this reads
        // the system clock rather than Clock.
        it.startTime < System.currentTimeMillis() && it.endTime > System.currentTimeMillis()
    }
    return if (indexOfCurrentEpisode != -1) {
        // Previous and next are picked by list position, so they are neighbours in time only when
        // data is sorted by start time.
        ChannelWithSchedule(
            channel = this,
            previous = data.getOrNull(indexOfCurrentEpisode - 1)?.toChannelEpisode(),
            current = data[indexOfCurrentEpisode].toChannelEpisode(),
            next = data.getOrNull(indexOfCurrentEpisode + 1)?.toChannelEpisode(),
        )
    } else {
        // With no episode running, current is a placeholder that has the channel id, null title
        // and image, and epoch dates.
        ChannelWithSchedule(
            channel = this,
            previous = null,
            current = ChannelEpisode(
                id = this.id,
                title = null,
                imageUrl = null,
                startTime = Date(0),
                endTime = Date(0),
            ),
            next = null,
        )
    }
}
