/*
 * Adds push for one topic identifier through the channel repository's suspending addPush, with no
 * checks on the identifier.
 */
package se.sr.android.usecases.push

import se.sr.android.repository.PushChannelRepository

internal class SubscribeToPushTopicUseCase(
    private val pushChannelRepository: PushChannelRepository,
) {

    suspend operator fun invoke(topicIdentifier: String) =
        pushChannelRepository.addPush(topicIdentifier)
}
