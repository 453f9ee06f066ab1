/*
 * Declares fetching a channel's scheduled episodes, either across a from/to date range or for a
 * single date, each result wrapped in a Resource.
 */
package se.sr.domain.repository

import java.util.Date
import se.sr.domain.models.ScheduledEpisode
import se.sr.domain.util.Resource

interface TableauRepository {
    suspend fun getScheduledEpisodes(
        channelId: Int,
        fromDate: Date,
        toDate: Date
    ): Resource<List<ScheduledEpisode>>

    suspend fun getScheduledEpisodes(
        channelId: Int,
        date: Date
    ): Resource<List<ScheduledEpisode>>
}
