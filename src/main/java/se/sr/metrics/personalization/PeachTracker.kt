/*
 * Connects the app's personalization event sources to PeachCollectorWrapper and keeps the
 * collector in line with the store's enabled flag and user id. startTracker subscribes to media
 * events from the player tracker and to both recommendation event classes from Messaging, then
 * reconciles the collector with the store's state. Each send method forwards an event only while
 * personalization is enabled and a user id exists. All subscriptions go into one
 * CompositeDisposable, which stopTracker clears. Calling startTracker again without stopTracker in
 * between adds duplicate subscriptions.
 */
package se.sr.metrics.personalization

import io.reactivex.rxjava3.schedulers.Schedulers
import android.util.Log
import io.reactivex.rxjava3.disposables.CompositeDisposable
import se.sr.core.Messaging
import se.sr.repo.stores.recommendations.IPersonalizationStore

class PeachTracker(
    private val peachCollectorWrapper: PeachCollectorWrapper,
    private val personalizationPlayerTracker: IPersonalizationPlayerTracker,
    private val personalizationStore: IPersonalizationStore
) :
    PersonalizationTracker {

    private val disposables = CompositeDisposable()
    /**
     * Copied from the store in startTracker; an empty value tells startUpOrEndPersonalization that
     * a new id must be fetched.
     */
    private var userId = ""

    /**
     * When enabling with no known id, this asks the store for a new id and hands it to the
     * wrapper, which starts the collector. A failed fetch passes an empty id, which stops the
     * collector if it is running. Disabling clears the id, stops the collector and deletes the
     * user's stored data. Enabling while userId is already set does nothing.
     */
    private fun startUpOrEndPersonalization(enabled: Boolean) {
        if (enabled && userId.isEmpty()) {
            val fetchNewId = personalizationStore
                .fetchNewUserId()
                .subscribe(
                    { peachCollectorWrapper.setCollectorUserId(it) },
                    { peachCollectorWrapper.setCollectorUserId("") }
                )

            disposables.add(fetchNewId)
        } else if (!enabled) {
            userId = ""
            peachCollectorWrapper.setCollectorUserId("")

            val disposable = personalizationStore
                .deleteUserData()
                .subscribe({}, { TAG })

            disposables.add(disposable)
        }
    }

    /**
     * Events are dropped unless personalization is enabled and the store holds a user id; the two
     * recommendation senders below use the same check.
     */
    override fun sendPersonalizationMediaEvent(event: PersonalizationMediaEvent) {
        if (personalizationStore.getEnabled() && personalizationStore.hasUserId) {
            peachCollectorWrapper.sendPersonalizationMediaEvent(event)
        }
    }

    override fun sendRecommendationInteractionEvent(event: RecommendationInteractionEvent) {
        if (personalizationStore.getEnabled() && personalizationStore.hasUserId) {
            peachCollectorWrapper.sendRecommendationInteractionEvent(event)
        }
    }

    override fun sendRecommendationInteractionEventGeneric(event: RecommendationInteractionEventGeneric) {
        if (personalizationStore.getEnabled() && personalizationStore.hasUserId) {
            peachCollectorWrapper.sendRecommendationInteractionEventGeneric(event)
        }
    }

    /**
     * Reconciles the store's state with the collector: enabled without an id fetches one, enabled
     * with an id starts the collector with that id, and disabled with a leftover id deletes the
     * user's data. Disabled without an id changes nothing. Media events are delivered on the
     * computation scheduler.
     */
    override fun startTracker() {
        userId = personalizationStore.userId
        // MEDIA EVENTS
        personalizationPlayerTracker.personalizationEventObservable
            .observeOn(Schedulers.computation())
            .subscribe({ sendPersonalizationMediaEvent(it) },
                { TAG })
            .also {
                disposables.add(it)
            }

        // Handle early initialization and changes to personalization status
        if (personalizationStore.getEnabled() && !personalizationStore.hasUserId) {
            startUpOrEndPersonalization(personalizationStore.getEnabled())
        } else if (personalizationStore.getEnabled() && personalizationStore.hasUserId) {
            peachCollectorWrapper.setCollectorUserId(userId)
        } else if (!personalizationStore.getEnabled() && personalizationStore.hasUserId) {
            val disposable = personalizationStore
                .deleteUserData()
                .subscribe({}, { TAG })

            disposables.add(disposable)
        }

        // RECOMMENDATION EVENTS
        Messaging.listenFor(RecommendationInteractionEvent::class)
            .subscribeOn(Schedulers.computation())
            .subscribe(
                { sendRecommendationInteractionEvent(it) },
                { Log.e(TAG, "Got error while listening to RecommendationInteractionEvent", it) })
            .also { disposables.add(it) }


        Messaging.listenFor(RecommendationInteractionEventGeneric::class)
            .subscribeOn(Schedulers.computation())
            .subscribe(
                { sendRecommendationInteractionEventGeneric(it) },
                { Log.e(TAG, "Got error while listening to RecommendationInteractionEventGeneric", it) })
            .also { disposables.add(it) }
    }

    /**
     * clear disposes every subscription but leaves the container usable, so startTracker can
     * subscribe again later. The collector itself is not stopped here.
     */
    override fun stopTracker() {
        disposables.clear()
    }

    companion object {
        internal val TAG = PeachTracker::class.java.simpleName
    }
}
