/*
 * Subscribes or unsubscribes an endpoint for a list of SNS topics, with requests spaced by
 * REGISTRATION_DELAY_MS through delayEach. Each PushTopic is changed in place, and settings keep
 * its subscription ARN under the topic ARN and its flag under the ARN plus "push_checked". A
 * failure for one topic only adjusts that topic's checked flag and does not fail the list, which
 * is emitted on the main thread.
 */
package se.sr.repo.push.tasks

import com.amazonaws.services.sns.model.SubscribeRequest
import com.amazonaws.services.sns.model.UnsubscribeRequest
import java.util.concurrent.TimeUnit
import se.sr.core.extensions.delayEach
import se.sr.core.settings.SettingsRepository
import se.sr.repo.push.AmazonClient
import se.sr.repo.push.PushTopic
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

object Subscriber {
    private const val PROTOCOL = "application"

    private const val REGISTRATION_DELAY_MS = 500L
    val TAG: String = Subscriber::class.java.simpleName

    /**
     * Only checked topics are sent and returned, so unchecked ones are missing from the result.
     * Blocking on get() keeps the request inside the Single, so a failure reaches onErrorReturn,
     * which unchecks the topic without touching settings.
     */
    fun subscribe(client: AmazonClient, endpoint: String, subscriptions: List<PushTopic>, settingsRepository: SettingsRepository): Single<List<PushTopic>> =
        Observable.fromIterable(subscriptions)
            .subscribeOn(Schedulers.io())
            .filter { it.checked }
            .delayEach(REGISTRATION_DELAY_MS, TimeUnit.MILLISECONDS)
            .flatMap { topic ->
                Single.fromCallable {
                    val request = SubscribeRequest(topic.arn, PROTOCOL, endpoint)
                    val result = client.subscribeAsync(request, null).get()

                    topic.subscription = result.subscriptionArn

                    topic
                }
                    .map {
                        topic.checked = true
                        settingsRepository.setString("setting_push", topic.arn, it.subscription)
                        settingsRepository.setBoolean("setting_push", topic.arn + "push_checked", true)
                        topic
                    }
                    .onErrorReturn {
                        topic.checked = false
                        topic
                    }
                    .toObservable()
            }
            .toList()
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Only topics with a non-blank subscription are processed and returned, so an empty or
     * unsubscribed list yields an empty result.
     */
    fun unsubscribe(client: AmazonClient, subscriptions: List<PushTopic>, settingsRepository: SettingsRepository, leaveCheckUnchanged: Boolean = false): Single<List<PushTopic>> =
        Observable.fromIterable(subscriptions)
            .subscribeOn(Schedulers.io())
            .filter { !it.subscription.isBlank() }
            .delayEach(REGISTRATION_DELAY_MS, TimeUnit.MILLISECONDS)
            .flatMap { topic ->
                Single.fromCallable {
                    val request = UnsubscribeRequest(topic.subscription)
                    client.unsubscribeAsync(request, null).get()

                    topic.subscription = ""

                    // Either clear the checked state or store it as it is
                    if (!leaveCheckUnchanged) {
                        topic.checked = false
                        settingsRepository.remove("setting_push", topic.arn + "push_checked")
                    } else {
                        settingsRepository.setBoolean("setting_push", topic.arn + "push_checked", topic.checked)
                    }

                    topic
                }
                    .map {
                        // Runs only after the unsubscribe call and the flag handling succeeded,
                        // and drops the stored subscription ARN.
                        settingsRepository.remove("setting_push", it.arn)
                        topic
                    }
                    .onErrorReturn {
                        // If get() failed, subscription was never blanked, so the topic stays
                        // eligible for a later unsubscribe.
                        if (!leaveCheckUnchanged) {
                            topic.checked = true
                        }

                        topic
                    }
                    .toObservable()
            }
            .toList()
            .observeOn(AndroidSchedulers.mainThread())
}
