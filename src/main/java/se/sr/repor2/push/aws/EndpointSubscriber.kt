/*
 * Cancels and creates Amazon SNS subscriptions through an AmazonClient. The suspending unsubscribe
 * first goes through the stored push subscription records, then through the followed programs with
 * push enabled. It sends one unsubscribe request per item, pauses between items, and writes each
 * item back once its request goes through. The other two functions act on a single ARN.
 */
package se.sr.repor2.push.aws

import com.amazonaws.AmazonClientException
import com.amazonaws.AmazonServiceException
import com.amazonaws.services.sns.model.SubscribeRequest
import com.amazonaws.services.sns.model.UnsubscribeRequest
import kotlinx.coroutines.delay
import se.sr.repo.room.dao.FollowedProgramsDao
import se.sr.repo.room.dao.PushSubscriptionRecordDao
import se.sr.repo.room.models.DbFollowedProgram
import se.sr.repo.room.models.DbPushSubscriptionRecord

object EndpointSubscriber {

    private const val TAG = "EndpointSubscriber"
    private const val PROTOCOL = "application"
    private const val REGISTRATION_DELAY_MS = 500L

    suspend fun unsubscribe(
            client: AmazonClient,
            pushSubscriptionRecordDao: PushSubscriptionRecordDao,
            followedProgramsDao: FollowedProgramsDao): Boolean {
        // Each item overwrites this, so the result reflects only the last item processed; e.g.
        // records A ok, B AWS error, then program C ok returns true, and two empty lists return
        // false.
        var success = false
        pushSubscriptionRecordDao.getAll().forEach {
            try {
                val unsubscribeRequest = UnsubscribeRequest(it.pushSubscriptionId)
                client.unsubscribeAsync(unsubscribeRequest)
                // Written back only when unsubscribeAsync did not throw, so a failed item keeps
                // its stored subscription id.
                val product = DbPushSubscriptionRecord(it.identifier, "")
                pushSubscriptionRecordDao.insert(product)
                success = true
            } catch (e: Throwable) {
                // Only AWS errors are tolerated; anything else is rethrown wrapped
                if (e !is AmazonServiceException && e !is AmazonClientException) {
                    throw Throwable(e)
                }
                success = false
            }
            // Also runs after an AWS failure, so n items take at least n times 500 ms.
            delay(REGISTRATION_DELAY_MS)
        }

        // A non-AWS error in the first loop exits before this loop starts.
        followedProgramsDao.getFollowedProgramsWithPushEnabled().forEach {
            try {
                val unsubscribeRequest = UnsubscribeRequest(it.pushSubscriptionId)
                client.unsubscribeAsync(unsubscribeRequest)
                val product = DbFollowedProgram(it.programId, true, null)
                followedProgramsDao.insert(product)
                success = true
            } catch (e: Throwable) {
                if (e !is AmazonServiceException && e !is AmazonClientException) {
                    throw Throwable(e)
                }
                success = false
            }
            delay(REGISTRATION_DELAY_MS)
        }
        return success
    }

    /**
     * Returns true once the request is issued without an exception, and false on an AWS error.
     */
    fun unsubscribe(client: AmazonClient, arn: String): Boolean {
        try {
            val unsubscribeRequest = UnsubscribeRequest(arn)
            client.unsubscribeAsync(unsubscribeRequest)
            return true
        } catch (e: Throwable) {
            if (e !is AmazonServiceException && e !is AmazonClientException) {
                throw Throwable(e)
            }
            return false
        }
    }

    /**
     * Subscribes the endpoint to the topic ARN with the application protocol and returns the new
     * subscription ARN, or null on an AWS error.
     */
    fun subscribe(client: AmazonClient, endpoint: String, arn: String): String? {
        try {
            val subscribeRequest = SubscribeRequest(arn, PROTOCOL, endpoint)
            val result = client.subscribeAsync(subscribeRequest)
            return result.subscriptionArn
        } catch (e: Throwable) {
            if (e !is AmazonServiceException && e !is AmazonClientException) {
                throw Throwable(e)
            }
            return null
        }
    }

}
