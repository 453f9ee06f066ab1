/*
 * Fetches all channels and, through mapFromSuccess, keeps those whose name or info contains the
 * query case-insensitively, minus one excluded EXTRA channel.
 */
package se.sr.domain.usecases.channel

import se.sr.domain.models.channel.Channel
import se.sr.domain.repository.ChannelRepository
import se.sr.domain.util.Resource
import se.sr.domain.util.mapFromSuccess

class SearchChannelsUseCase(
    private val channelRepository: ChannelRepository
) {
    suspend operator fun invoke(query: String): Resource<List<Channel>> {
        val channels = channelRepository.getAllChannels()
        return channels.mapFromSuccess { channels ->
            channels
                // Search only on channel name and info
                .filter {
                    // Both sides are lowercased, so the query "eko" matches info containing
                    // "Ekot", and a channel that matches on both fields still appears only once.
                    it.name.lowercase().contains(query.lowercase()) ||
                            it.info.lowercase().contains(query.lowercase())
                }
                // Exclude the extra channel with id 4540
                .filter { !(it.type == Channel.Type.EXTRA && it.id == 4540) }
        }
    }
}
