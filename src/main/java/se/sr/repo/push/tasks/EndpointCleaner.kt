/*
 * Tears down the device's push registration by first unsubscribing every topic that still holds a
 * subscription through Subscriber.unsubscribe, then deleting the SNS platform endpoint and
 * clearing its saved setting. The outcome is broadcast as a PushUnregister message, true on
 * success and false on error, and the Single emits the same flag instead of failing.
 */
package se.sr.repo.push.tasks

import android.os.Build
import com.amazonaws.services.sns.model.DeleteEndpointRequest
import se.sr.core.Messaging
import se.sr.core.messages.PushUnregister
import se.sr.core.settings.SettingsRepository
import se.sr.repo.push.AmazonClient
import se.sr.repo.push.PushTopic
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Single

class EndpointCleaner(private val client: AmazonClient, private val endpoint: String, private val subscriptions: List<PushTopic>,private val settingsRepository: SettingsRepository) {

    /**
     * Passed as leaveCheckUnchanged, so before Android O the topics keep their checked flags and
     * those flags are stored rather than cleared.
     */
    private val isOlderThanOreo: Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.O

    companion object {
        private val TAG = EndpointCleaner::class.java.simpleName
    }

    /**
     * A blank endpoint skips the remote delete, but the saved endpoint setting is still removed
     * and true is emitted; a throw from deleteEndpoint fails this Single.
     */
    private fun delete(): Single<Boolean> = Single.create<Boolean> {
        if (!endpoint.isBlank()) {
            val request = DeleteEndpointRequest()
            request.endpointArn = endpoint
            client.deleteEndpoint(request)
        }

        settingsRepository.remove("setting_push", "aws_enpoint")
        it.onSuccess(true)
    }.subscribeOn(Schedulers.io())

    fun clean(): Single<Boolean> =

        Subscriber.unsubscribe(client, subscriptions, settingsRepository, isOlderThanOreo)
            .flatMap { delete() }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnSuccess { Messaging.send(PushUnregister(true)) }
            .onErrorReturn {
                Messaging.send(PushUnregister(false))
                false
            }
}
