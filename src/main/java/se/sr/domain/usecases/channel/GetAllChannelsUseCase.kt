/*
 * Suspends while the channel repository loads every channel, and returns its Resource as is,
 * without caching or mapping.
 */
package se.sr.domain.usecases.channel

import se.sr.domain.models.channel.Channel
import se.sr.domain.repository.ChannelRepository
import se.sr.domain.util.Resource

class GetAllChannelsUseCase(private val channelRepository: ChannelRepository) {
    suspend operator fun invoke(): Resource<List<Channel>> {
        return channelRepository.getAllChannels()
    }
}
