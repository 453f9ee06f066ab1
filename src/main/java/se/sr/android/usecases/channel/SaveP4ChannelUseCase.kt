/*
 * Forwards the given channel id, null included, to the repository's saveP4Channel without checking
 * it first.
 */
package se.sr.android.usecases.channel

import se.sr.android.repository.ChannelGroupsRepository

class SaveP4ChannelUseCase(
    private val channelGroupsRepository: ChannelGroupsRepository
) {
    operator fun invoke(channelId: Int?) {
        channelGroupsRepository.saveP4Channel(channelId)
    }
}
