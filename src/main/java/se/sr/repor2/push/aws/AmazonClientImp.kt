/*
 * Wraps one SNS async client that is built from the Cognito credentials provider and fixed to the
 * EU West 1 region. Endpoint creation, deletion and attribute reads use the client's blocking
 * calls. Subscribe waits on the returned future, while unsubscribe is started without waiting.
 * Re-enabling reads the endpoint's attributes first and writes only when the endpoint is not
 * already enabled.
 */
package se.sr.repor2.push.aws

import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.sns.AmazonSNSAsyncClient
import com.amazonaws.services.sns.model.CreatePlatformEndpointRequest
import com.amazonaws.services.sns.model.CreatePlatformEndpointResult
import com.amazonaws.services.sns.model.DeleteEndpointRequest
import com.amazonaws.services.sns.model.GetEndpointAttributesRequest
import com.amazonaws.services.sns.model.SetEndpointAttributesRequest
import com.amazonaws.services.sns.model.SubscribeRequest
import com.amazonaws.services.sns.model.SubscribeResult
import com.amazonaws.services.sns.model.UnsubscribeRequest
import java.util.concurrent.ExecutionException

class AmazonClientImp(
    credentialsProvider: AmazonCredentialsProvider
) : AmazonClient {
    private val client = AmazonSNSAsyncClient(credentialsProvider).apply {
        setRegion(Region.getRegion(Regions.EU_WEST_1))
    }

    override suspend fun createPlatformEndpoint(createPlatformEndpointRequest: CreatePlatformEndpointRequest): CreatePlatformEndpointResult {
        return client.createPlatformEndpoint(createPlatformEndpointRequest)
    }

    override suspend fun deleteEndpoint(deleteEndpointRequest: DeleteEndpointRequest) {
        client.deleteEndpoint(deleteEndpointRequest)
    }
    
    /**
     * Returns true both when the endpoint is already enabled and when the write succeeds. Only a
     * failing write yields false; a failure while reading attributes propagates to the caller.
     */
    override suspend fun reenableEndpoint(endpoint: String, token: String): Boolean {
        val getReq = GetEndpointAttributesRequest()
        getReq.endpointArn = endpoint
        val attributesResult =
            client.getEndpointAttributes(getReq)

        // only the "Enabled" attribute is of interest
        val attributes = attributesResult.attributes.filter { pair ->
            pair.key.equals(KEY_ENABLED, ignoreCase = true) }

        // Expects the response to hold an Enabled key, since first() throws on an empty map.
        val enabledValue = attributes.values.first()

        if (!enabledValue.equals(VALUE_TRUE, ignoreCase = true)) {
            // The caller's token is written together with Enabled, so the endpoint is re-enabled
            // with that token.
            val setEndpointRequest = SetEndpointAttributesRequest().apply {
                endpointArn = endpoint
                addAttributesEntry(KEY_ENABLED, VALUE_TRUE)
                addAttributesEntry(KEY_TOKEN, token)
            }

            try {
                client.setEndpointAttributes(setEndpointRequest)
                return true
            } catch (e: Exception) {
               return false
            }
        }
        return true
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    override fun subscribeAsync(subscribeRequest: SubscribeRequest): SubscribeResult {
        // get() blocks until SNS answers, and service errors surface wrapped in
        // ExecutionException.
        return client.subscribeAsync(subscribeRequest).get()
    }

    override fun unsubscribeAsync(unsubscribeRequest: UnsubscribeRequest) {
        // The returned future is not kept, so unsubscribe errors are not seen here.
        client.unsubscribeAsync(unsubscribeRequest)
    }

    companion object {
        private val TAG = AmazonClientImp::class.java.simpleName

        private const val KEY_ENABLED = "Enabled"
        private const val KEY_TOKEN = "Token"
        private const val VALUE_TRUE = "true"
    }
}
