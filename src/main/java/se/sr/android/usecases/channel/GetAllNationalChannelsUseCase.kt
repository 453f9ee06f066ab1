/*
 * Fetches national channels from the channel groups repository with one suspending call and hands
 * back its Resource as-is, including any error.
 */
package se.sr.android.usecases.channel

import se.sr.android.models.channel.Channel
import se.sr.android.repository.ChannelGroupsRepository
import se.sr.android.util.Resource

class GetAllNationalChannelsUseCase(
    private val channelGroupsRepository: ChannelGroupsRepository
) {
    suspend operator fun invoke(): Resource<List<Channel>> {
        return channelGroupsRepository.getNationalChannels()
    }
}
