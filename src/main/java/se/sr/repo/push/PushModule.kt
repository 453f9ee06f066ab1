/*
 * Registers the device for push notifications by pairing a Firebase token with an Amazon SNS
 * endpoint kept in settings, and keeps topic subscriptions in line with the system notification
 * state. onRequired fetches the token, stores it and queues unique network-bound work. register
 * then either re-enables the stored endpoint or builds a new one through createAmazonEndpoint,
 * which cleans any existing endpoint before creating the new one. Each endpoint that is read or
 * created is pushed into a BehaviorSubject, and topic subscriptions wait for its first non-empty
 * value. disable cleans the endpoint and sets the push_disabled flag that
 * arePushNotificationsEnabled reads, and enable clears that flag.
 */
package se.sr.repo.push

import android.app.NotificationManager
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationManagerCompat

import com.google.firebase.messaging.FirebaseMessaging

import se.sr.core.Messaging
import se.sr.core.Modules
import se.sr.core.extensions.e
import se.sr.core.messages.PushRegister
import se.sr.core.settings.SettingsRepository
import se.sr.core.utils.IBuildConfigProvider
import se.sr.repo.push.tasks.EndpointCleaner
import se.sr.repo.push.tasks.EndpointCreator
import se.sr.repo.push.tasks.Subscriber
import se.sr.repo.stores.SRModule

import io.reactivex.rxjava3.core.Single

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest

class PushModule(
        private val _amazonClient: AmazonClient,
        private val workManagerProvider: WorkManagerProvider,
        notificationManagerProvider: NotificationManagerProvider
) : SRModule(), IPushModule {

    /**
     * Last known endpoint. It is set from getEndpoint in onRequired and register, and from a
     * successful creator run.
     */
    private var amazonEndpoint: String = ""
    /**
     * Set from the Firebase callback in onRequired, and from the stored registration id in
     * register.
     */
    private var firebaseToken: String = ""
    /**
     * Holds only topic subscription flows, so disable can cancel pending subscriptions by clearing
     * it.
     */
    private var compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Holds the running creator subscription so its own success callback can dispose it. Each call
     * overwrites it.
     */
    private var creatorDisposable: Disposable? = null
    private var cleanerSubscription: Disposable? = null
    /**
     * Replays the latest endpoint to new subscribers. A topic subscription made before any
     * endpoint is known waits for one, and one made later receives it at once.
     */
    private var amazonEndpointSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<String> = io.reactivex.rxjava3.subjects.BehaviorSubject.create()
    private var registrationDisposable: Disposable? = null
    private var unsubscribeDisposable: Disposable? = null

    /**
     * These are resolved from Modules on first use, so those modules must be registered before any
     * member that reads them runs.
     */
    private val settingsRepository by lazy { Modules.require<SettingsRepository>() }
    private val buildConfig by lazy { Modules.require<IBuildConfigProvider>() }
    private val pushTopicModule by lazy { Modules.require<PushTopicModule>() }

    /**
     * Fetched once at construction and reused for every notification check.
     */
    private val notificationManagerCompat: NotificationManagerCompat = notificationManagerProvider.getNotificationManager()

    override val arePushNotificationsEnabled: Boolean
        get() {
            // True only when the system allows this app's notifications and the user has not set
            // push_disabled, which defaults to false.
            return (notificationManagerCompat.areNotificationsEnabled() && !settingsRepository.getBoolean("setting_push", "push_disabled", false))
        }

    override val initiated: Boolean
        get() {
            // Set to true only by the creation branch of register.
            return settingsRepository.getBoolean("setting_push", "push_initiated", false)
        }

    /**
     * From Android O on, the answer is per channel: a missing channel or one with importance NONE
     * counts as unsubscribed. Older versions have no channels, so the global flag is used instead.
     */
    override fun getSubscriptionStatusForChannel(notificationChannelId: String): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = notificationManagerCompat.getNotificationChannel(notificationChannelId)
            notificationChannel != null && notificationChannel.importance != NotificationManager.IMPORTANCE_NONE
        } else {
            arePushNotificationsEnabled
        }
    }

    private val registrationId: String
        get() {
            val registrationId = settingsRepository.getString("setting_push", "gcm_registration_id", "")
            return if (registrationId.isEmpty()) {
                ""
            } else {
                registrationId
            }
        }

    /**
     * Returns the stored endpoint, and publishes it to the subject, only when it was saved for the
     * current build. Example: stored gcm_version 41 and current versionCode 42 gives "" when force
     * is false, so callers treat the device as having no endpoint. With force true the same call
     * returns and publishes the stored value so it can be cleaned. An empty stored value returns
     * "" early unless force is true.
     */
    private fun getEndpoint(force: Boolean): String {
        val endpointArn = settingsRepository.getString("setting_push", "aws_enpoint", "")

        return if (endpointArn.isEmpty() && !force) {
            ""
        } else {
            // The Int.MIN_VALUE default makes a version that was never written always count as a
            // mismatch.
            if (settingsRepository.getInt("setting_push", "gcm_version", Int.MIN_VALUE) != buildConfig.versionCode()) {
                "We need to delete this one -> $endpointArn".e()
                if (force) {
                    amazonEndpointSubject.onNext(endpointArn)
                    endpointArn
                } else {
                    ""
                }
            } else {
                amazonEndpointSubject.onNext(endpointArn)
                endpointArn
            }
        }
    }

    /**
     * Both jobs are lazy Singles, so nothing runs until the returned Single is subscribed. When an
     * endpoint exists, the cleaner runs first and the creator second, and the result is true only
     * if both report true. Each job turns its own error into false.
     */
    override fun createAmazonEndpoint(token: String): Single<Boolean> {
        // force is true so that an endpoint saved by an older build is still returned and can be
        // cleaned.
        val currentEndpoint = getEndpoint(true)
        val allPushTopics = pushTopicModule.getAllPushTopics()

        // The cleaner emits from its success callback. If the clean flow errors, it is logged and
        // passed to the emitter, so this job ends with false.
        val cleanerJob = Single.create<Boolean> { emitter ->
            if (currentEndpoint.isNotEmpty()) {
                "Starting Cleaner Job for endpoint: $currentEndpoint".e()
                cleanerSubscription = EndpointCleaner(_amazonClient, currentEndpoint, allPushTopics, settingsRepository)
                    .clean().subscribe({ didClean ->
                        if (!didClean) {
                            // A clean that reports false clears push_disabled through enable.
                            enable()
                        }

                        "Completed Cleaner Job for endpoint: $currentEndpoint".e(TAG)
                        emitter.onSuccess(true)
                        cleanerSubscription?.dispose()
                    }, { error ->
                        Log.e(TAG, "Failed to clean endpoint due to error from EndpointCleaner flow: ${error.message}", error)
                        emitter.onError(error)
                    })
            }
        }.onErrorReturn {
            Log.e(TAG, "Error in EndpointCreator flow: ${it.message}", it)
            // A failed clean becomes the value false rather than an error, so the creator job
            // still runs after it.
            false
        }.map { didClean ->
            "Cleaner job completed successfully: $didClean".e(TAG)
            didClean
        }

        // The creator emits on success. An error from EndpointCreator is logged here and passed
        // to the emitter, so this job ends with false in that case.
        val creatorJob = Single.create<Boolean> { emitter ->
            //Create the endpoint arn
            creatorDisposable = EndpointCreator(_amazonClient, APPLICATION_ARN, token, settingsRepository)
                .create()
                .retry(1)
                .subscribe({ endpointArn ->
                    amazonEndpointSubject.onNext(endpointArn)
                    // Caching the new endpoint here, and publishing it to the subject just above,
                    // releases any topic subscriptions that are waiting for an endpoint.
                    amazonEndpoint = endpointArn

                    "Completed Creator Job for endpoint: $currentEndpoint".e(TAG)
                    emitter.onSuccess(true)
                    creatorDisposable?.dispose()
                }, {
                    "Failed to create endpoint arn due to error".e(TAG)
                    emitter.onError(it)
                })
        }.onErrorReturn {
            Log.e(TAG, "Error in EndpointCreator flow: ${it.message}", it)
            false
        }
        .map { didCreate ->
            "Creation job completed successfully: $didCreate".e(TAG)
            didCreate
        }

        // Example: with stored endpoint "x", a cleaner result of true and a creator result of true
        // give true. A cleaner result of false still runs the creator but gives false overall.
        return if (currentEndpoint.isNotEmpty()) {
            cleanerJob.flatMap { cleanerHasDoneItsThing ->
                creatorJob.map { creatorHasDoneItsThing ->
                    cleanerHasDoneItsThing && creatorHasDoneItsThing
                }
            }
        } else {
            creatorJob
        }
    }

    /**
     * Publishing a current-build endpoint early lets waiting topic subscriptions proceed before
     * registration. The token arrives asynchronously, and the listener stores it under
     * gcm_registration_id, where register reads it.
     */
    override fun onRequired() {
        amazonEndpoint = getEndpoint(false)
        val getTokenTask = FirebaseMessaging.getInstance().token
        getTokenTask.addOnSuccessListener { token ->
            firebaseToken = token
            "Fetched a new token! $firebaseToken".e(TAG)
            settingsRepository.setString("setting_push", "gcm_registration_id", firebaseToken)
            if (arePushNotificationsEnabled) {
                val connectedConstraint = androidx.work.Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()

                val myWork = OneTimeWorkRequest.Builder(PushSyncWorker::class.java)
                        .setConstraints(connectedConstraint)
                        .build()

                // With KEEP, a request under this name is dropped while earlier work with the same
                // name is still pending or running, so repeated calls do not queue duplicates.
                workManagerProvider.get().enqueueUniqueWork(PUSH_REGISTER_WORK_KEY, ExistingWorkPolicy.KEEP, myWork)
            }
        }
    }

    /**
     * When both the token and a current-build endpoint are present, it tries reenableEndpoint and
     * falls back to createAmazonEndpoint if that returns false. Otherwise it creates an endpoint
     * and then saves the token, the version and the initiated flag.
     */
    override fun register() {
        firebaseToken = registrationId
        amazonEndpoint = getEndpoint(false)

        "AWS endpoint: $amazonEndpoint".e(TAG)
        "Firebase token: $firebaseToken".e(TAG)

        val registrationObservable = if (!firebaseToken.isEmpty() && !amazonEndpoint.isEmpty()) {
            Single.just(amazonEndpoint)
                .map { endpoint -> if (firebaseToken.isNotEmpty()) _amazonClient.reenableEndpoint(endpoint, firebaseToken) else false }
                .flatMap { reEnableSuccessful ->
                    if (!reEnableSuccessful && firebaseToken.isNotEmpty()) {
                        createAmazonEndpoint(firebaseToken)
                    } else {
                        "Completing re-enable job with status: $reEnableSuccessful".e(TAG)
                        Single.just(reEnableSuccessful)
                    }
                }
        } else {
            createAmazonEndpoint(firebaseToken)
                .map {
                    settingsRepository.setString("setting_push", "gcm_registration_id", firebaseToken)
                    // Storing the current versionCode makes getEndpoint accept this endpoint on
                    // later calls until the build version changes.
                    settingsRepository.setInt("setting_push", "gcm_version", buildConfig.versionCode())
                    settingsRepository.setBoolean("setting_push", "push_initiated", true)
                    true
                }
        }

        // Errors are mapped to false, so PushRegister is sent whether or not registration
        // succeeded.
        registrationDisposable =
                registrationObservable
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .onErrorReturn { e -> false }
                        .subscribe({ success ->
                            if (success) {
                                // A successful registration clears push_disabled.
                                enable()
                            }
                            Messaging.send(PushRegister(success))
                            registrationDisposable?.dispose()
                        })
    }

    /**
     * Marks the topic checked, then waits for the first non-empty endpoint from the subject. With
     * no endpoint yet, the request stays pending until one is published or disable clears it. The
     * callback runs once for each topic in the returned list; an empty list triggers no callback,
     * and an error gives null.
     */
    override fun subscribeToTopic(arn: String, block: ((PushTopic?) -> Unit)?) {
        "subscribeToTopic: $arn".e()
        val pushTopic: PushTopic? = pushTopicModule.getTopicFromArn(arn)
        if (pushTopic == null) {
            "onError finding topic for arn -> $arn".e()
            // An unknown arn reports null and subscribes nothing.
            block?.invoke(null)
            return
        }

        pushTopic.setChecked(true)
        val topic = arrayListOf(pushTopic)

        val subscriptionFlow = amazonEndpointSubject
                .filter { endpoint -> endpoint.isNotEmpty() }
                .take(1)
                .switchMap { endpoint: String -> Subscriber.subscribe(_amazonClient, endpoint, topic, settingsRepository)
                        .doOnError { error -> Log.e(TAG, "Couldn't subscribe to Amazons topics: $topic, error: ", error) }
                        .toObservable()
                }
                .subscribe({ unsubscribedTopics ->
                    if (unsubscribedTopics.isNotEmpty()) {
                        for (unsubscribedTopic in unsubscribedTopics) {
                            block?.invoke(unsubscribedTopic)
                        }
                    }
                },
                        {
                            block?.invoke(null)
                        })

        compositeDisposable.add(subscriptionFlow)
    }

    override fun unsubscribeFromTopic(arn: String, block: ((PushTopic?) -> Unit)?) {
        "unsubscribeFromTopic: $arn".e()
        val pushTopic = pushTopicModule.getTopicFromArn(arn)
        if (pushTopic == null) {
            "onError finding topic for arn -> $arn".e()
            block?.invoke(null)
            return
        }

        val topics = listOf(pushTopic)
        // Unlike subscribeToTopic, this call does not wait for an endpoint.
        unsubscribeDisposable = Subscriber
                .unsubscribe(_amazonClient, topics, settingsRepository, false)
                .subscribe({ nonUnsubscribedTopics ->
                    block?.invoke(nonUnsubscribedTopics.find { it.arn == arn })
                    unsubscribeDisposable?.dispose()
                },
                        {
                            // On error the topic is marked checked again and handed back, so the
                            // caller sees it as still subscribed.
                            pushTopic.setChecked(true)
                            block?.invoke(pushTopic)
                            unsubscribeDisposable?.dispose()
                        })
    }

    /**
     * For each topic it compares the desired state with the stored subscription and subscribes or
     * unsubscribes on a mismatch. Example: on Android O or later, a channel set to NONE while the
     * topic still has a subscription is out of sync and not subscribed, so the topic is
     * unsubscribed. Nothing happens while push is disabled.
     */
    override fun syncPushChannels() {
        val hasChannels = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            true
        } else {
            false
        }

        if (arePushNotificationsEnabled) {
            pushTopicModule.getAllPushTopics()
                    .forEach { topic ->
                        var isSubscribed = getSubscriptionStatusForChannel(topic.getChannelId())
                        val hasSubscription = topic.getSubscription().isNotEmpty()

                        if (!hasChannels) {
                            // Below Android O the checked flag stands for the desired state,
                            // because there is no channel to read.
                            isSubscribed = topic.getChecked()
                        }

                        val isSyncedWithSystemPrefs = if (hasChannels) {
                            // With channels, the channel state must match both the stored
                            // subscription and the checked flag.
                            isSubscribed == hasSubscription && isSubscribed == topic.getChecked()
                        } else {
                            isSubscribed == hasSubscription
                        }

                        if (!isSyncedWithSystemPrefs) {
                            if (isSubscribed) {
                                subscribeToTopic(topic.arn, { result ->
                                    if (result == null) {
                                        "Failed to subscribe to topic: ${topic.arn}".e(TAG)
                                    }
                                })
                            } else {
                                unsubscribeFromTopic(topic.arn) { result ->
                                    "Unsubscribe to topic: ${topic.arn}".e(TAG)
                                }
                            }
                        }
                    }
        } else {
            "Skipping sync of channels. pushEnabled: $arePushNotificationsEnabled, hasChannels: $hasChannels]".e()
        }
    }

    override fun disable() {
        // Cancels pending topic subscriptions before cleaning, so none of them can fire against
        // the endpoint being removed.
        compositeDisposable.clear()

        // Reads the stored endpoint directly, without the version check in getEndpoint.
        val currentEndpoint = settingsRepository.getString("setting_push", "aws_enpoint", "")
        cleanerSubscription = EndpointCleaner(_amazonClient, currentEndpoint, pushTopicModule.getAllPushTopics(), settingsRepository)
                .clean()
                .subscribe({ didClean ->
                    if (!didClean) {
                        // A clean that reports false, or that errors, resets push_disabled through
                        // enable.
                        enable()
                    }

                    cleanerSubscription?.dispose()
                }, { error ->
                    Log.e(TAG, "Failed to clean endpoint due to error from EndpointCleaner flow: ${error.message}", error)
                    enable()
                })

        // Written after the clean has been started, so a clean that fails later can still clear
        // this flag.
        settingsRepository.setBoolean("setting_push", "push_disabled", true)
    }

    override fun enable() {
        settingsRepository.setBoolean("setting_push", "push_disabled", false)
    }

    companion object {

        val TAG: String = PushModule::class.java.simpleName
        const val DEV_ENDING = "_dev"

        private const val APPLICATION_ARN = "arn:aws:sns:eu-west-1:ACCOUNT_ID:app/GCM/APP_NAME"

        /**
         * Unique work name used with ExistingWorkPolicy.KEEP in onRequired.
         */
        const val PUSH_REGISTER_WORK_KEY = "push_register_work_key"
    }
}
