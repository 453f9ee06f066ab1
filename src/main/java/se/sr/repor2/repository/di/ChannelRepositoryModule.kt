/*
 * Builds the channel repository around the given channel service and hands it out as the
 * ChannelRepository interface.
 */
package se.sr.repor2.repository.di

import se.sr.domain.repository.ChannelRepository
import se.sr.repor2.repository.ChannelRepositoryImp
import se.sr.repor2.services.ChannelService

class ChannelRepositoryModule {

    fun providesChannelRepository(
        channelService: ChannelService,
    ): ChannelRepository {
        return ChannelRepositoryImp(channelService = channelService)
    }

}
