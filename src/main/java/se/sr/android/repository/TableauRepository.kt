package se.sr.android.repository

import java.util.Date

import se.sr.domain.models.ScheduledEpisode
import se.sr.android.util.Resource

/**
 * Has an overload for one day and one for a date range; both return episodes wrapped in Resource.
 */
interface TableauRepository {
    /**
     * Fetches the scheduled episodes for given channel and day
     */
    suspend fun getScheduledEpisodes(
        channelId: Int,
        date: Date
    ): Resource<List<ScheduledEpisode>>

    /**
     * Fetches the scheduled episodes
     *
     * @param channelId The channel id to get episodes for
     * @param fromDate The day to get episodes from
     * @param toDate The day to get episodes to
     */
    suspend fun getScheduledEpisodes(
        channelId: Int,
        fromDate: Date,
        toDate: Date
    ): Resource<List<ScheduledEpisode>>
}
