/*
 * Handles new push tokens. Each token is first saved in settings under the setting_push group, key
 * gcm_registration_id, and then passed to the push module to create its Amazon endpoint. The
 * subscription to that Single is held in endpointDisposable, and onDestroy disposes it.
 */
package se.sr.repo.push

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.sr.core.Modules
import se.sr.core.settings.SettingsRepository
import io.reactivex.rxjava3.disposables.Disposable

@AndroidEntryPoint
internal class InstanceIdService : Hilt_InstanceIdService() {

    companion object {
        private val TAG = InstanceIdService::class.java.simpleName
    }

    private var endpointDisposable: Disposable? = null

    @Inject
    lateinit var settingsRepository: SettingsRepository


    override fun onDestroy() {
        super.onDestroy()
        endpointDisposable?.dispose()
    }

    override fun onNewToken(token: String) {
        settingsRepository.setString("setting_push", "gcm_registration_id", token)
        endpointDisposable = Modules.require<IPushModule>().createAmazonEndpoint(token).subscribe()
    }

}
