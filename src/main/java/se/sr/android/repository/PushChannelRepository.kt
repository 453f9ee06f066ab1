/*
 * Tracks push topic subscriptions as a flow of identifier sets, with suspend calls to check, add
 * or remove one topic.
 */
package se.sr.android.repository

import kotlinx.coroutines.flow.Flow

interface PushChannelRepository {
    fun followPushSubscriptionsFlow(): Flow<Set<String>>
    suspend fun subscribedOnTopic(topicIdentifier: String): Boolean
    suspend fun addPush(topicIdentifier: String): Boolean
    suspend fun removePush(topicIdentifier: String): Boolean
}
