/*
 * Reads the saved P4 channel id from the channel-groups repository synchronously and returns its
 * nullable value unchanged.
 */
package se.sr.domain.usecases.channel

import se.sr.domain.repository.ChannelGroupsRepository

class GetSavedP4ChannelIdUseCase(
    private val channelGroupsRepository: ChannelGroupsRepository
) {
    operator fun invoke(): Int? {
        return channelGroupsRepository.getSavedP4ChannelId()
    }
}
