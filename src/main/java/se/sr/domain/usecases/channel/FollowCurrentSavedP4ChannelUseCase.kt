/*
 * Exposes the repository's StateFlow of the saved P4 channel id unchanged; the value is nullable,
 * so collectors must handle null.
 */
package se.sr.domain.usecases.channel

import kotlinx.coroutines.flow.StateFlow
import se.sr.domain.models.channel.Channel
import se.sr.domain.repository.ChannelGroupsRepository

class FollowCurrentSavedP4ChannelUseCase(private val channelGroupsRepository: ChannelGroupsRepository) {
    operator fun invoke(): StateFlow<Int?> {
        return channelGroupsRepository.getCurrentSavedP4Channel()
    }
}
