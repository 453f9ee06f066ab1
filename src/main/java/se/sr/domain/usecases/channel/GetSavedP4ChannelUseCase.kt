package se.sr.domain.usecases.channel

import se.sr.domain.models.channel.Channel
import se.sr.domain.repository.ChannelGroupsRepository

/**
 * Use case for getting the saved P4 channel.
 */
class GetSavedP4ChannelUseCase(
    private val channelGroupsRepository: ChannelGroupsRepository,
) {
    /**
     * Suspends; null means no P4 channel is available from the repository.
     */
    suspend operator fun invoke(): Channel? {
        return channelGroupsRepository.getSavedP4Channel()
    }
}
