/*
 * Looks up one channel by id through the channel repository and returns its Resource unchanged;
 * the id is not validated here.
 */
package se.sr.android.usecases.channel

import se.sr.android.models.channel.Channel
import se.sr.android.repository.ChannelRepository
import se.sr.android.util.Resource

class GetChannelUseCase(
    private val channelRepository: ChannelRepository
) {
    suspend operator fun invoke(channelId: Int): Resource<Channel> {
        return channelRepository.getChannel(channelId)
    }
}
