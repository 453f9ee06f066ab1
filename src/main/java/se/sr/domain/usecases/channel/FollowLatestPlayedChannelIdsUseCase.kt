package se.sr.domain.usecases.channel

import J3.f_2
import se.sr.domain.repository.LatestPlayedChannelRepository

/**
 * Follows the ids of recently played channels.
 */
class FollowLatestPlayedChannelIdsUseCase(private val latestPlayedChannelRepository: LatestPlayedChannelRepository) {
    operator fun invoke(): f_2 {
        return latestPlayedChannelRepository.getFollowPlayedChannels()
    }

}
