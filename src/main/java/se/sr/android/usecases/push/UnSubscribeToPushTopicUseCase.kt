/*
 * Removes push for one topic identifier through the channel repository's suspending removePush,
 * the counterpart of SubscribeToPushTopicUseCase.
 */
package se.sr.android.usecases.push

import se.sr.android.repository.PushChannelRepository

internal class UnSubscribeToPushTopicUseCase(
    private val pushChannelRepository: PushChannelRepository,
) {

    suspend operator fun invoke(topicIdentifier: String) =
        pushChannelRepository.removePush(topicIdentifier)
}
