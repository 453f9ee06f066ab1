/*
 * Suspending contract for push topic subscriptions and device registration; subscribe calls return
 * a nullable string, while unsubscribe and registration report their outcome as a Boolean.
 */
package se.sr.repor2.push.service

interface PushTopicService {
    suspend fun subscribeChannel(topicName: String): String?

    suspend fun subscribeProgram(topicArn: String): String?

    suspend fun unsubscribe(subscriptionArn: String): Boolean

    suspend fun register(deviceToken: String): Boolean

    suspend fun createEndpoint(deviceToken: String): Boolean
}
