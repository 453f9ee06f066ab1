package se.sr.domain.usecases.channel

import se.sr.domain.repository.ChannelGroupsRepository

/**
 * Use case for saving the selected P4 channel.
 */
class SaveP4ChannelUseCase(
    private val channelGroupsRepository: ChannelGroupsRepository,
) {
    /**
     * Passing null is accepted here and handed to the repository unchanged.
     */
    operator fun invoke(channelId: Int?) {
        return channelGroupsRepository.saveP4Channel(channelId)
    }
}
