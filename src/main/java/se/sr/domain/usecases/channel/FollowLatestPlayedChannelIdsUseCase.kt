/*
 * Passes through the repository's Flow of latest played channel ids as lists of Int, without
 * filtering or mapping.
 */
package se.sr.domain.usecases.channel

import kotlinx.coroutines.flow.Flow
import se.sr.domain.repository.LatestPlayedChannelRepository

class FollowLatestPlayedChannelIdsUseCase(private val latestPlayedChannelRepository: LatestPlayedChannelRepository) {
    operator fun invoke(): Flow<List<Int>> {
        return latestPlayedChannelRepository.getFollowPlayedChannels()
    }

}
