/*
 * Reads the latest played channel id from one repository, then loads that channel from the channel
 * repository.
 */
package se.sr.android.usecases.channel

import kotlinx.coroutines.flow.first
import se.sr.android.models.channel.Channel
import se.sr.android.repository.ChannelRepository
import se.sr.android.repository.LatestPlayedChannelRepository
import se.sr.android.util.Resource

class GetLatestPlayedChannelUseCase(
    private val latestPlayedChannelRepository: LatestPlayedChannelRepository,
    private val channelRepository: ChannelRepository
) {
    suspend operator fun invoke(): Resource<Channel> {
        val latestPlayedChannelId = latestPlayedChannelRepository.getLatestPlayedChannelId()
        // first() waits for one emitted id and then stops collecting; an empty flow makes it throw
        // NoSuchElementException.
        val id = latestPlayedChannelId.first()
        return channelRepository.getChannel(id)
    }
}
