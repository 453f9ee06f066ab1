/*
 * Tears down a device's SNS endpoint. clean first unsubscribes through EndpointSubscriber using
 * the two DAOs, then deletes the endpoint and removes its stored ARN. The Boolean result reflects
 * only the delete step.
 */
package se.sr.repor2.push.aws

import com.amazonaws.services.sns.model.DeleteEndpointRequest
import se.sr.core.extensions.logDebug
import se.sr.core.settings.SettingsRepository
import se.sr.repo.room.dao.FollowedProgramsDao
import se.sr.repo.room.dao.PushSubscriptionRecordDao

object EndpointCleaner {
    private suspend fun delete(client: AmazonClient, settingsRepository: SettingsRepository, endpoint: String):Boolean {
        try {
            logDebug { "Deleting endpoint -> $endpoint" }

            // A blank endpoint skips the SNS call but still clears the setting and returns true.
            if(endpoint.isNotBlank()) {
                val deleteEndpointRequest = DeleteEndpointRequest().apply {
                    endpointArn = endpoint
                }
                client.deleteEndpoint(deleteEndpointRequest = deleteEndpointRequest)
            }
        } catch (t: Throwable) {
            // On failure the stored ARN stays in settings.
            logDebug { "Deleting endpoint failed -> $endpoint - ${t.message}" }
            return false
        }
        // This is the same section and key that EndpointCreator writes.
        settingsRepository.remove("setting_push", "aws_enpoint")
        return true
    }
    suspend fun clean(client: AmazonClient, pushSubscriptionRecordDao: PushSubscriptionRecordDao, followedProgramsDao: FollowedProgramsDao, settingsRepository: SettingsRepository, endpoint: String): Boolean {
        EndpointSubscriber.unsubscribe(client=client, pushSubscriptionRecordDao=pushSubscriptionRecordDao, followedProgramsDao=followedProgramsDao)
        return delete(client, settingsRepository, endpoint)
    }
}
