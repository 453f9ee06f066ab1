package se.sr.domain.usecases.channel

import kotlinx.coroutines.flow.Flow as f_2
import se.sr.domain.repository.LatestPlayedChannelRepository

/**
 * Follows the ids of recently played channels.
 */
class FollowLatestPlayedChannelIdsUseCase(private val latestPlayedChannelRepository: LatestPlayedChannelRepository) {
    operator fun invoke(): f_2<List<Int>> {
        return latestPlayedChannelRepository.getFollowPlayedChannels()
    }

}
