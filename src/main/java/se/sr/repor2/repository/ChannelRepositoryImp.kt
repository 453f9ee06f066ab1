/*
 * Serves channel data by passing each suspend call straight to ChannelService and turning its
 * reply into a Resource with asResource. The prioritized channel ids are the one exception: they
 * come from a fixed local list, with no service call.
 */
package se.sr.repor2.repository

import se.sr.domain.models.channel.Channel
import se.sr.domain.repository.ChannelRepository
import se.sr.domain.util.Resource
import se.sr.repo.utils.ChannelUtils
import se.sr.repor2.api.endpoints.util.asResource
import se.sr.repor2.services.ChannelService

class ChannelRepositoryImp(private val channelService: ChannelService) : ChannelRepository {

    /**
     * getPrioritizedChannels returns this same list on every call. Callers get the ids in exactly
     * this written order.
     */
    private val prioritizedChannels = listOf(
        ChannelUtils.EKOT_ID,
        ChannelUtils.P1_ID,
        ChannelUtils.P4_ID,
        ChannelUtils.P3_ID,
        ChannelUtils.KIDS_CHANNEL,
        ChannelUtils.P2_ID,
        ChannelUtils.P4_SPORT_CHANNEL_ID,
        ChannelUtils.NEWS_CHANNEL
    )


    override suspend fun getAllChannels(): Resource<List<Channel>> {
        return channelService.getAllChannels().asResource()
    }

    override suspend fun getChannel(id: Int): Resource<Channel> {
        return channelService.getChannel(id).asResource()
    }

    override fun getPrioritizedChannels(): List<Int> {
        return prioritizedChannels
    }

    /**
     * The forced flag is passed to the service unchanged.
     */
    override suspend fun refreshChannelCache(forced: Boolean): Resource<Unit> {
        return channelService.refreshChannelCache(forced).asResource()
    }
}
