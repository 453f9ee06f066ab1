/*
 * Mirrors the subscribe use case by removing push for one topic identifier and returning the
 * repository's Boolean as given.
 */
package se.sr.domain.usecases.push

import se.sr.domain.repository.PushChannelRepository

class UnSubscribeToPushTopicUseCase(
    private val pushChannelRepository: PushChannelRepository
) {
    operator suspend fun invoke(topicIdentifier: String): Boolean =
        pushChannelRepository.removePush(topicIdentifier)
}
