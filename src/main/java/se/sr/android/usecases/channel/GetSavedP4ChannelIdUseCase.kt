/*
 * Reads the saved P4 channel id synchronously from the repository; the result is nullable and
 * passed through unchanged.
 */
package se.sr.android.usecases.channel

import se.sr.android.repository.ChannelGroupsRepository

class GetSavedP4ChannelIdUseCase(
    private val channelGroupsRepository: ChannelGroupsRepository
) {
    operator fun invoke(): Int? {
        return channelGroupsRepository.getSavedP4ChannelId()
    }
}
