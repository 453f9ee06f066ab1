/*
 * Adds push for one topic identifier through the channel repository and returns its Boolean as is.
 * The identifier is not checked here.
 */
package se.sr.domain.usecases.push

import se.sr.domain.repository.PushChannelRepository

class SubscribeToPushTopicUseCase(
    private val pushChannelRepository: PushChannelRepository
) {
    operator suspend fun invoke(topicIdentifier: String): Boolean =
        pushChannelRepository.addPush(topicIdentifier)
}
