/*
 * Registers the device token with an SNS platform application and emits the new endpoint ARN. The
 * request runs on the io scheduler and saves the ARN under the same key that EndpointCleaner
 * removes. Failures are logged and passed on, and the result arrives on the Android main thread.
 */
package se.sr.repo.push.tasks

import android.util.Log
import com.amazonaws.services.sns.model.CreatePlatformEndpointRequest
import se.sr.core.settings.SettingsRepository
import se.sr.repo.push.AmazonClient
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

class EndpointCreator(private val client: AmazonClient, private val appArn: String, private val token: String, private val settingsRepository: SettingsRepository) {

    companion object {
        val TAG: String = EndpointCreator::class.java.simpleName
    }

    /**
     * Observable.just only supplies the single item that triggers map; the request reads appArn
     * from the field, not from that item.
     */
    fun create(): Observable<String> = Observable.just(appArn)
        .subscribeOn(Schedulers.io())
        .map {
            val request = CreatePlatformEndpointRequest()
            request.platformApplicationArn = appArn
            request.token = token
            val result = client.createPlatformEndpoint(request)
            val endpoint = result.endpointArn

            settingsRepository.setString("setting_push", "aws_enpoint", endpoint)
            endpoint
        }
        .doOnError {
            Log.e(TAG, "Couldn't subscribe to Amazons endpoint, error: ", it)
        }
        .observeOn(AndroidSchedulers.mainThread())
}
