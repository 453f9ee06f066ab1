/*
 * Returns the channel groups repository's local channel list unchanged; unlike
 * GetLocalChannelsUseCase, it neither filters by type nor sorts.
 */
package se.sr.android.usecases.channel

import se.sr.android.models.channel.Channel
import se.sr.android.repository.ChannelGroupsRepository
import se.sr.android.util.Resource

class GetAllLocalChannelsUseCase(
    private val channelGroupsRepository: ChannelGroupsRepository
) {
    suspend operator fun invoke(): Resource<List<Channel>> {
        return channelGroupsRepository.getLocalChannels()
    }
}
