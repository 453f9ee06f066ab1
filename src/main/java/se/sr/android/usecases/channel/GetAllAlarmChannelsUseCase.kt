/*
 * Fetches alarm channels from the channel groups repository with one suspending call and returns
 * its Resource unchanged, errors included.
 */
package se.sr.android.usecases.channel

import se.sr.android.models.channel.Channel
import se.sr.android.repository.ChannelGroupsRepository
import se.sr.android.util.Resource

class GetAllAlarmChannelsUseCase(
    private val channelGroupsRepository: ChannelGroupsRepository
) {
    suspend operator fun invoke(): Resource<List<Channel>> {
        return channelGroupsRepository.getAlarmChannels()
    }
}
