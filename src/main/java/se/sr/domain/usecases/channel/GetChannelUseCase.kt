/*
 * Looks up one channel by id through the channel repository and returns the Resource result
 * unchanged.
 */
package se.sr.domain.usecases.channel

import se.sr.domain.models.channel.Channel
import se.sr.domain.repository.ChannelRepository
import se.sr.domain.util.Resource

class GetChannelUseCase(
    private val channelRepository: ChannelRepository,
) {
    suspend operator fun invoke(channelId: Int): Resource<Channel> {
        return channelRepository.getChannel(channelId)
    }

}
