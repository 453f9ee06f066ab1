/*
 * Returns the push channel repository's followPushSubscriptionsFlow result directly, without
 * suspending or transforming it.
 */
package se.sr.android.usecases.push

import se.sr.android.repository.PushChannelRepository

internal class FollowSubscribeToPushTopicUseCase(
    private val pushChannelRepository: PushChannelRepository,
) {

    operator fun invoke() = pushChannelRepository.followPushSubscriptionsFlow()
}
