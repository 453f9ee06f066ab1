/*
 * Derives local channels from the full channel list: it keeps only LOCAL-type channels and sorts
 * them by name.
 */
package se.sr.android.usecases.channel

import se.sr.android.models.channel.Channel
import se.sr.android.repository.ChannelRepository
import se.sr.android.util.Resource
import se.sr.android.util.isSuccessOrNull

class GetLocalChannelsUseCase(
    private val channelRepository: ChannelRepository
) {
    suspend operator fun invoke(): Resource<List<Channel>> {
        val channels = channelRepository.getAllChannels().isSuccessOrNull()
        return if (channels != null) {
            Resource.Success(
                channels
                    .filter { it.type == Channel.Type.LOCAL }
                    .sortedBy { it.name }
            )
        } else {
            // Whenever the full list is unavailable, this fixed message replaces whatever error
            // the repository reported.
            Resource.Error("Failed to get local channels", null)
        }
    }
}
