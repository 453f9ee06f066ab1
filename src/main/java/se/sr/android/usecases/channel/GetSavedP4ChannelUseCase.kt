/*
 * Suspends for the saved P4 channel and returns it as a plain non-null Channel, with no Resource
 * wrapper around the result.
 */
package se.sr.android.usecases.channel

import se.sr.android.models.channel.Channel
import se.sr.android.repository.ChannelGroupsRepository

class GetSavedP4ChannelUseCase(
    private val channelGroupsRepository: ChannelGroupsRepository
) {
    suspend operator fun invoke(): Channel {
        return channelGroupsRepository.getSavedP4Channel()
    }
}
