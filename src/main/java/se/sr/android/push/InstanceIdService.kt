/*
 * Firebase messaging service that reacts to each new registration token by saving it in settings
 * and then registering it as an endpoint with the push topics repository. Both repositories are
 * field-injected by Hilt.
 */
package se.sr.android.push

import kotlinx.coroutines.Dispatchers

import com.google.firebase.messaging.FirebaseMessagingService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import se.sr.core.settings.SettingsRepository
import se.sr.domain.repository.PushTopicsRepository

@AndroidEntryPoint
class InstanceIdService : Hilt_InstanceIdService() {

    @Inject
    lateinit var settingsRepository: SettingsRepository

    @Inject
    lateinit var pushTopicsRepository: PushTopicsRepository

    override fun onNewToken(token: String) {
        settingsRepository.setString("setting_push", "gcm_registration_id", token)
        // The settings write finishes first, synchronously; the endpoint call runs afterwards on
        // the IO dispatcher in a standalone scope that nothing here cancels.
        CoroutineScope(Dispatchers.IO).launch {
            pushTopicsRepository.createEndpoint(token)
        }
    }

    companion object {
        private val TAG = InstanceIdService::class.java.simpleName
    }
}
