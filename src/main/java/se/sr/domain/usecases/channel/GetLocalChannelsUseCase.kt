/*
 * Fetches all channels and, when the result yields data, returns only LOCAL-type ones sorted by
 * name; otherwise it returns an Error with a fixed message.
 */
package se.sr.domain.usecases.channel

import se.sr.domain.models.channel.Channel
import se.sr.domain.repository.ChannelRepository
import se.sr.domain.util.Resource
import se.sr.domain.util.isSuccessOrNull

class GetLocalChannelsUseCase(
    private val channelRepository: ChannelRepository
) {
    suspend operator fun invoke(): Resource<List<Channel>> {
        val result = channelRepository.getAllChannels()
        // A null here discards the repository's own error details; the returned Error carries null
        // data.
        return result.isSuccessOrNull()?.let { channels ->
            Resource.Success(
                channels
                    .filter { it.type == Channel.Type.LOCAL }
                    .sortedBy { it.name }
            )
        } ?: Resource.Error("Failed to get local channels", null)
    }
}
