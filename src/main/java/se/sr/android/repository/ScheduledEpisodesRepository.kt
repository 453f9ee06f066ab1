package se.sr.android.repository

import java.util.Date

import se.sr.domain.models.ScheduledEpisode
import se.sr.android.models.channel.ChannelIdWithSchedule
import se.sr.android.util.Resource

/**
 * The default toDate equals fromDate, so a call with one date covers a single delivery day.
 */
interface ScheduledEpisodesRepository {

    /**
     * Fetches the scheduled episodes
     *
     * @param channelId The channel id to get episodes for
     * @param fromDate First delivery date to get episodes for
     * @param toDate Last delivery date to get episodes for
     */
    suspend fun getScheduledEpisodes(
        channelId: Int,
        fromDate: Date,
        toDate: Date = fromDate
    ): Resource<List<ScheduledEpisode>>

    /**
     * Get list of live epsiodes on all channels
     */
    suspend fun getAllLiveEpisodes(): Resource<List<ChannelIdWithSchedule>>

    /**
     * Returns the episode scheduled to play on at the current time for the specified channel
     *
     * @param channelId The channel id to get playing episode
     */
    suspend fun getPlayingEpisodeOnChannel(channelId: Int): Resource<ChannelIdWithSchedule>
}
