/*
 * Declares the Amazon SNS operations the push code uses, so callers depend on this contract and
 * not on the SDK client itself. AmazonClientWrapper implements it by handing each request to an
 * SNS async client. Create, delete and unsubscribe calls block the caller, while the async
 * variants return the SDK Future and may also report through a handler.
 */
package se.sr.repo.push

import com.amazonaws.handlers.AsyncHandler
import com.amazonaws.services.sns.model.CreatePlatformEndpointRequest
import com.amazonaws.services.sns.model.CreatePlatformEndpointResult
import com.amazonaws.services.sns.model.DeleteEndpointRequest
import com.amazonaws.services.sns.model.SubscribeRequest
import com.amazonaws.services.sns.model.SubscribeResult
import com.amazonaws.services.sns.model.UnsubscribeRequest
import java.util.concurrent.Future

interface AmazonClient {

    fun createPlatformEndpoint( createPlatformEndpointRequest : CreatePlatformEndpointRequest) : CreatePlatformEndpointResult

    fun deleteEndpoint(deleteEndpointRequest: DeleteEndpointRequest)

    fun deleteEndpointAsync(deleteEndpointRequest: DeleteEndpointRequest , asyncHandler: AsyncHandler<DeleteEndpointRequest, Void?>) : Future<Void?>

    /**
     * Returns false only when the endpoint was disabled and enabling it failed; an endpoint that
     * is already enabled gives true.
     */
    fun reenableEndpoint(endpoint: String, token: String) : Boolean

    /**
     * A null handler means no completion callback; the result is then read only from the returned
     * Future.
     */
    fun subscribeAsync(subscribeRequest: SubscribeRequest , asyncHandler: AsyncHandler<SubscribeRequest, SubscribeResult?>?) : Future<SubscribeResult?>

    fun unsubscribe(subscriptionArn: String)

    fun unsubscribeAsync(unsubscribeRequest: UnsubscribeRequest , asyncHandler: AsyncHandler<UnsubscribeRequest, Void?>?) : Future<Void?>

}
