/*
 * Adapts an Amazon SNS async client to AmazonClient. The client is built once, from the Cognito
 * credentials provider, and is fixed to the EU West 1 region. Most methods pass their request
 * straight to it, and the async ones return the SDK Future unchanged. reenableEndpoint is the one
 * method with its own logic: it reads an endpoint's attributes and, if the endpoint is not
 * enabled, writes Enabled=true together with the current token.
 */
package se.sr.repo.push

import com.amazonaws.handlers.AsyncHandler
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
import java.util.concurrent.Future

internal class AmazonClientWrapper(credentialsProvider: AmazonCredentialsProvider) :
    AmazonClient {

    companion object {
        private val TAG = AmazonClientWrapper::class.java.simpleName
        /**
         * Attribute names and value used both when reading and when writing endpoint attributes.
         */
        private const val KEY_ENABLED = "Enabled"
        private const val VALUE_TRUE = "true"
        private const val KEY_TOKEN = "Token"
    }


    private val client: AmazonSNSAsyncClient

    /**
     * The region is set right after construction, so every request from this wrapper goes to EU
     * West 1.
     */
    init {
        client = AmazonSNSAsyncClient(credentialsProvider)
        client.setRegion(Region.getRegion(Regions.EU_WEST_1))
    }

    override fun createPlatformEndpoint(createPlatformEndpointRequest: CreatePlatformEndpointRequest): CreatePlatformEndpointResult {
        return client.createPlatformEndpoint(createPlatformEndpointRequest)
    }

    override fun deleteEndpoint(deleteEndpointRequest: DeleteEndpointRequest) {
        client.deleteEndpoint(deleteEndpointRequest)
    }

    override fun deleteEndpointAsync(
        deleteEndpointRequest: DeleteEndpointRequest,
        asyncHandler: AsyncHandler<DeleteEndpointRequest, Void?>
    ): Future<Void?> {
        return client.deleteEndpointAsync(deleteEndpointRequest, asyncHandler)
    }

    /**
     * Blocking: both SNS calls run on the caller's thread. The endpoint's attributes must hold an
     * Enabled key. With none, values stays empty and first() throws NoSuchElementException. A
     * failure in getEndpointAttributes propagates to the caller, while a failure in
     * setEndpointAttributes is caught and gives false.
     */
    override fun reenableEndpoint(endpoint: String, token: String): Boolean {

        //Check to see if your endpoint is enabled in AWS
        val endpointAttributesRequest = GetEndpointAttributesRequest()
        endpointAttributesRequest.endpointArn = endpoint
        val endpointAttributesResult = client.getEndpointAttributes(endpointAttributesRequest)
        val endpointAttributes: Map<String, String> = endpointAttributesResult.attributes
        // Keeps only keys equal to Enabled, ignoring case. The LinkedHashMap keeps encounter
        // order, so first() below reads the value of the first matching key.
        val attributesMap: MutableMap<String, String> = LinkedHashMap<String, String>()
        for ((key, value) in endpointAttributes) {
            if (key.equals(KEY_ENABLED, ignoreCase = true)) {
                attributesMap[key] = value
            }
        }
        val values =
            ArrayList<String>(attributesMap.size)
        for ((_, value) in attributesMap) {
            values.add(value)
        }

        //If the endpoint is disabled, reenable it and update its token
        if (!values.first().equals(VALUE_TRUE, ignoreCase = true)) {
            //The endpoint has previously been disabled, update the Enabled flag in Amazon
            val enableAttributesRequest = SetEndpointAttributesRequest()
            enableAttributesRequest.endpointArn = endpoint
            enableAttributesRequest.addAttributesEntry(KEY_ENABLED, VALUE_TRUE)
            enableAttributesRequest.addAttributesEntry(KEY_TOKEN, token)
            try {
                client.setEndpointAttributes(enableAttributesRequest)
            } catch (e: Exception) {
                return false
            }
        }
        return true
    }

    override fun subscribeAsync(
        subscribeRequest: SubscribeRequest,
        asyncHandler: AsyncHandler<SubscribeRequest, SubscribeResult?>?
    ): Future<SubscribeResult?> {
        // Picks the SDK overload by whether a handler was given.
        return if (asyncHandler == null) {
            client.subscribeAsync(subscribeRequest)
        } else {
            client.subscribeAsync(subscribeRequest, asyncHandler)
        }
    }

    override fun unsubscribe(subscriptionArn: String) {
        client.unsubscribe(subscriptionArn)
    }

    override fun unsubscribeAsync(
        unsubscribeRequest: UnsubscribeRequest,
        asyncHandler: AsyncHandler<UnsubscribeRequest, Void?>?
    ): Future<Void?> {
        return if (asyncHandler == null) {
            client.unsubscribeAsync(unsubscribeRequest)
        } else client.unsubscribeAsync(unsubscribeRequest, asyncHandler)
    }
}
