/*
 * Declares suspending calls that load a channel's scheduled episodes for a date range, the
 * schedule around the current episode on one channel, and that schedule for all channels.
 */
package se.sr.repor2.services

import java.util.Date

import se.sr.domain.models.ScheduledEpisode
import se.sr.domain.models.channel.ChannelIdWithSchedule
import se.sr.repor2.api.endpoints.util.ResponseSignal

interface ScheduledEpisodesService {
        suspend fun getScheduledEpisodes(
            channelId: Int,
            fromDate: Date,
            toDate: Date = fromDate
    ): ResponseSignal<List<ScheduledEpisode>>

    suspend fun getPlayingEpisodeOnChannel(channelId: Int): ResponseSignal<ChannelIdWithSchedule>
    suspend fun getAllLiveEpisodes(): ResponseSignal<List<ChannelIdWithSchedule>>
}
