/*
 * Returns the channel repository's full channel list as its Resource, unchanged; no filtering or
 * sorting happens here.
 */
package se.sr.android.usecases.channel

import se.sr.android.models.channel.Channel
import se.sr.android.repository.ChannelRepository
import se.sr.android.util.Resource

class GetAllChannelsUseCase(
    private val channelRepository: ChannelRepository
) {
    suspend operator fun invoke(): Resource<List<Channel>> {
        return channelRepository.getAllChannels()
    }
}
