/*
 * A PushTopicService implementation that does no push work: both subscribe calls return null, and
 * unsubscribe, register and createEndpoint all return false, so callers see every request as not
 * carried out.
 */
package se.sr.repor2.push.service

class DummyPushService : PushTopicService {
    override suspend fun subscribeChannel(topicName: String): String? {
        return null
    }

    override suspend fun subscribeProgram(topicArn: String): String? {
        return null
    }

    override suspend fun unsubscribe(subscriptionArn: String): Boolean {
        return false
    }

    override suspend fun register(deviceToken: String): Boolean {
        return false
    }

    override suspend fun createEndpoint(deviceToken: String): Boolean {
        return false
    }

    companion object {
        private val TAG = DummyPushService::class.java.simpleName
    }
}
