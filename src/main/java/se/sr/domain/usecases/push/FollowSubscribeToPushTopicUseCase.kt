/*
 * Returns the push subscription follow result from the channel repository as is, calling the
 * repository again on each invoke.
 */
package se.sr.domain.usecases.push

import se.sr.domain.repository.PushChannelRepository

class FollowSubscribeToPushTopicUseCase(private val pushChannelRepository: PushChannelRepository) {
    operator fun invoke() =
        pushChannelRepository.followPushSubscriptionsFlow()
}
