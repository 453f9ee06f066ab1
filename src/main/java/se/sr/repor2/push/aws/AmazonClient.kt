/*
 * Declares the SNS operations the push code relies on, so EndpointCreator and EndpointCleaner work
 * against this interface instead of the SDK client. The suspend members are for coroutine callers,
 * while the two subscription calls are plain functions.
 */
package se.sr.repor2.push.aws

import com.amazonaws.services.sns.model.CreatePlatformEndpointRequest
import com.amazonaws.services.sns.model.CreatePlatformEndpointResult
import com.amazonaws.services.sns.model.DeleteEndpointRequest
import com.amazonaws.services.sns.model.SubscribeRequest
import com.amazonaws.services.sns.model.SubscribeResult
import com.amazonaws.services.sns.model.UnsubscribeRequest
import java.util.concurrent.ExecutionException

interface AmazonClient {
    suspend fun createPlatformEndpoint(createPlatformEndpointRequest: CreatePlatformEndpointRequest): CreatePlatformEndpointResult
    suspend fun deleteEndpoint(deleteEndpointRequest: DeleteEndpointRequest)

    // true if reenable worked
    suspend fun reenableEndpoint(endpoint: String, token: String): Boolean
    /**
     * Returns only once the subscription result is available, so callers must handle the declared
     * exceptions.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun subscribeAsync(subscribeRequest: SubscribeRequest): SubscribeResult
    fun unsubscribeAsync(unsubscribeRequest: UnsubscribeRequest)
}
