/*
 * Fetches the alarm channels from the channel groups repository and returns its Resource
 * unchanged, so error handling is left to the caller.
 */
package se.sr.domain.usecases.channel

import se.sr.domain.models.channel.Channel
import se.sr.domain.repository.ChannelGroupsRepository
import se.sr.domain.util.Resource

class GetAllAlarmChannelsUseCase(private val channelGroupsRepository: ChannelGroupsRepository) {
    suspend operator fun invoke(): Resource<List<Channel>> {
        return channelGroupsRepository.getAlarmChannels()
    }
}
