/*
 * Declares suspending schedule lookups wrapped in Resource: live episodes per channel, the episode
 * playing on one channel, and scheduled episodes within a date range.
 */
package se.sr.domain.repository

import java.util.Date
import se.sr.domain.models.ScheduledEpisode
import se.sr.domain.models.channel.ChannelIdWithSchedule
import se.sr.domain.util.Resource

interface ScheduledEpisodesRepository {
    suspend fun getAllLiveEpisodes(): Resource<List<ChannelIdWithSchedule>>
    suspend fun getPlayingEpisodeOnChannel(channelId: Int): Resource<ChannelIdWithSchedule>
    /**
     * toDate defaults to fromDate, so omitting it passes the same Date as both bounds.
     */
    suspend fun getScheduledEpisodes(channelId: Int, fromDate: Date, toDate: Date = fromDate): Resource<List<ScheduledEpisode>>
}
