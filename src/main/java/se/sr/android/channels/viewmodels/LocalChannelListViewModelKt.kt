/*
 * Converts a channel and its list of scheduled episodes into a ChannelWithSchedule. It finds the
 * episode airing now and takes that episode's neighbours in the list as previous and next, and the
 * private mapper turns each ScheduledEpisode into a ChannelEpisode with Date times.
 */
@file:JvmName("LocalChannelListViewModelKt")

package se.sr.android.channels.viewmodels

import java.util.Date

import se.sr.domain.models.ScheduledEpisode
import se.sr.android.models.channel.Channel
import se.sr.android.models.channel.ChannelEpisode
import se.sr.android.models.channel.ChannelWithSchedule

/**
 * The episode id is taken from the episode's channelId, so all mapped episodes of one channel
 * share that id.
 */
private fun toChannelEpisode(episode: ScheduledEpisode): ChannelEpisode {
    return ChannelEpisode(
        id = episode.channelId,
        title = episode.title,
        imageUrl = episode.imageUrl,
        startTime = Date(episode.startTime),
        endTime = Date(episode.endTime)
    )
}

fun Channel.toChannelWithSchedule(
    data: List<ScheduledEpisode>,
    isHero: Boolean = false
): ChannelWithSchedule {
    // Index of the episode airing right now, or -1 if none is
    val currentIndex =
        data.indexOfFirst { it.startTime < System.currentTimeMillis() && it.endTime > System.currentTimeMillis() }

    return if (currentIndex != -1) {
        // getOrNull returns null at the ends of the list. For example, with the current episode at
        // index 0, previous is null and next is index 1 if that index exists.
        ChannelWithSchedule(
            channel = this,
            previous = data.getOrNull(currentIndex - 1)?.let { prev -> toChannelEpisode(prev) },
            current = data.get(currentIndex).let { toChannelEpisode(it) },
            next = data.getOrNull(currentIndex + 1)?.let { next -> toChannelEpisode(next) },
            type = if (isHero) ChannelWithSchedule.Type.HERO else ChannelWithSchedule.Type.CHANNEL
        )
    } else {
        // With no episode airing now, the channel gets a placeholder current episode carrying the
        // channel's own id, with start and end both set to now.
        ChannelWithSchedule(
            channel = this,
            previous = null,
            current = ChannelEpisode(
                id = id,
                title = null,
                imageUrl = null,
                startTime = Date(),
                endTime = Date(),
            ),
            next = null,
            type = if (isHero) ChannelWithSchedule.Type.HERO else ChannelWithSchedule.Type.CHANNEL
        )
    }
}
