/*
 * Passes the repository's StateFlow of the saved P4 channel id straight through; its value may be
 * null.
 */
package se.sr.android.usecases.channel

import kotlinx.coroutines.flow.StateFlow
import se.sr.android.repository.ChannelGroupsRepository

class FollowCurrentSavedP4ChannelUseCase(
    private val channelGroupsRepository: ChannelGroupsRepository
) {
    operator fun invoke(): StateFlow<Int?> {
        return channelGroupsRepository.getCurrentSavedP4Channel()
    }
}
