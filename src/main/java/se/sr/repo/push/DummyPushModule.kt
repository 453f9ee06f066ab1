/*
 * Implements IPushModule without doing any work. Every topic callback is invoked with null, and
 * the module reports itself as initiated but with notifications disabled. Every channel reads as
 * unsubscribed, and createAmazonEndpoint emits false at once.
 */
package se.sr.repo.push

import se.sr.repo.stores.SRModule
import io.reactivex.rxjava3.core.Single

internal class DummyPushModule : SRModule(), IPushModule {
    companion object {
        private val TAG = DummyPushModule::class.java.simpleName
    }

    override fun subscribeToTopic(arn: String, callback: ((PushTopic?) -> Unit)?) {
        callback?.invoke(null)
    }

    override fun disable() {
        // no op
    }

    override fun enable() {
        // no op
    }

    override val initiated: Boolean = true

    override val arePushNotificationsEnabled: Boolean = false

    override fun syncPushChannels() {

    }

    override fun unsubscribeFromTopic(arn: String, callback: ((PushTopic?) -> Unit)?) {
        callback?.invoke(null)
    }

    override fun getSubscriptionStatusForChannel(notificationChannelId: String): Boolean {
         return false
    }

    override fun register() {
        // no op
    }

    /**
     * Emits false as soon as it is subscribed, without contacting Amazon.
     */
    override fun createAmazonEndpoint(token: String): Single<Boolean> {
        return Single.just(false)
    }
}
