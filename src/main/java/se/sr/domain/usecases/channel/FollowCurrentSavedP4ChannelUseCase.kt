package se.sr.domain.usecases.channel

import J3.L_2
import se.sr.domain.repository.ChannelGroupsRepository

/**
 * Follows the saved P4 channel as it changes.
 */
class FollowCurrentSavedP4ChannelUseCase(private val channelGroupsRepository: ChannelGroupsRepository) {
    operator fun invoke(): L_2 {
        return channelGroupsRepository.getCurrentSavedP4Channel()
    }
}
