/*
 * Adapts the scheduled-episodes service to the domain repository interface. Each method passes its
 * arguments straight to the matching service call and wraps the reply with asResource, so callers
 * get a Resource. The class keeps no state between calls.
 */
package se.sr.repor2.repository

import java.util.Date

import se.sr.domain.models.ScheduledEpisode
import se.sr.domain.models.channel.ChannelIdWithSchedule
import se.sr.domain.repository.ScheduledEpisodesRepository
import se.sr.domain.util.Resource
import se.sr.repor2.api.endpoints.util.asResource
import se.sr.repor2.services.ScheduledEpisodesService

/**
 * Holds only the service reference, so every call goes to the service and nothing is cached here.
 */
class ScheduledEpisodesRepositoryImp(private val scheduledEpisodesService: ScheduledEpisodesService) : ScheduledEpisodesRepository {
    override suspend fun getAllLiveEpisodes(): Resource<List<ChannelIdWithSchedule>> =
        scheduledEpisodesService.getAllLiveEpisodes().asResource()

    override suspend fun getPlayingEpisodeOnChannel(channelId: Int): Resource<ChannelIdWithSchedule> =
        scheduledEpisodesService.getPlayingEpisodeOnChannel(channelId).asResource()

    /**
     * The named arguments keep fromDate and toDate from being swapped, since both have the type
     * Date.
     */
    override suspend fun getScheduledEpisodes(channelId: Int, fromDate: Date, toDate: Date): Resource<List<ScheduledEpisode>> =
        scheduledEpisodesService.getScheduledEpisodes(channelId = channelId, fromDate = fromDate, toDate = toDate).asResource()
}
