/*
 * Registers the device token with the SNS platform application. It then stores the returned
 * endpoint ARN under the setting that EndpointCleaner removes, and returns the ARN.
 */
package se.sr.repor2.push.aws

import com.amazonaws.services.sns.model.CreatePlatformEndpointRequest
import se.sr.core.extensions.logDebug
import se.sr.core.settings.SettingsRepository

class EndpointCreator (
    private val client: AmazonClient,
    private val appArn: String,
    private val token: String,
    private val settingsRepository: SettingsRepository
) {
    companion object {
        private val TAG = EndpointCreator::class.java.simpleName
    }

    suspend fun create(): String {
        val createPlatformEndpoint = CreatePlatformEndpointRequest().apply {
            platformApplicationArn = appArn
            // The qualifier is needed because inside apply, token names the request's own
            // property.
            this.token = this@EndpointCreator.token
        }

        // apply returns the ARN string itself, so it is logged and saved before being returned.
        return client.createPlatformEndpoint(createPlatformEndpoint).endpointArn.apply {
            logDebug { "created endpoint -> $this" }

            settingsRepository.setString("setting_push", "aws_enpoint", this)
        }
    }
}
