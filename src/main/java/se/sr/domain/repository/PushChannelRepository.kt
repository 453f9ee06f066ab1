/*
 * Declares push topic subscriptions keyed by string identifiers, observable as a list, with
 * Boolean results for add, check and remove.
 */
package se.sr.domain.repository

import kotlinx.coroutines.flow.Flow

interface PushChannelRepository {
    fun followPushSubscriptionsFlow(): Flow<List<String>>
    suspend fun addPush(topicIdentifier: String): Boolean
    suspend fun subscribedOnTopic(topicIdentifier: String): Boolean
    suspend fun removePush(topicIdentifier: String): Boolean
}
