/*
 * Contract for the push module resolved through Modules: enabling and disabling notifications,
 * subscribing to topics by ARN, creating the SNS endpoint for a device token, syncing channels and
 * registering.
 */
package se.sr.repo.push

import se.sr.android.di.IModule
import io.reactivex.rxjava3.core.Single

interface IPushModule : IModule {
    val initiated: Boolean

    val arePushNotificationsEnabled : Boolean

    fun enable()

    fun disable()

    /**
     * The callback, when given, receives a PushTopic or null; DummyPushModule always passes null.
     */
    fun subscribeToTopic(
        arn: String,
        callback: ((PushTopic?) -> Unit)? = null
    )

    fun unsubscribeFromTopic(
        arn: String,
        callback: ((PushTopic?) -> Unit)? = null
    )

    /**
     * Returns true if we are successfully registered to the given channel.
     */
    fun getSubscriptionStatusForChannel(notificationChannelId: String): Boolean

    fun createAmazonEndpoint(token: String): Single<Boolean>

    fun syncPushChannels()

    fun register()
}
