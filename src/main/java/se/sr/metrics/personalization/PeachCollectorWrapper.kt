/*
 * Forwards media playback and recommendation interaction events to the Peach collector library and
 * controls when that collector runs. Callers feed events through the three send methods, which map
 * each event kind onto an Event call. setCollectorUserId starts or stops the collector depending
 * on the user id it receives. start builds a Publisher from the site key chosen at construction,
 * plus batch and interval settings from remote config, and stop later clears that publisher's
 * service URL. The peachStarted flag keeps start and stop paired, and stop needs start to have run
 * first.
 */
package se.sr.metrics.personalization

import android.app.Application
import ch.ebu.peachcollector.Event
import ch.ebu.peachcollector.EventContext
import ch.ebu.peachcollector.PeachCollector
import ch.ebu.peachcollector.Publisher
import se.sr.core.FirebaseRemoteConfig
import se.sr.core.utils.IBuildConfigProvider

class PeachCollectorWrapper constructor(
    private val application: Application,
    config: IBuildConfigProvider,
    private val firebaseRemoteConfig: FirebaseRemoteConfig
) {

    private lateinit var peachPublisher: Publisher
    private val siteKey: String

    /**
     * True between start and stop; setCollectorUserId reads it so it neither starts the collector
     * twice nor stops one that never started.
     */
    private var peachStarted = false

    /**
     * In a Play release build the site key is read from Firebase Remote Config under
     * RECOMMENDATION_SITE_KEY; any other build uses RECOMMENDATION_SITE_KEY_DEBUG itself as the
     * key, with no remote lookup.
     */
    init {
        siteKey = if(config.isPlayRelease()) firebaseRemoteConfig.getString(RECOMMENDATION_SITE_KEY) else RECOMMENDATION_SITE_KEY_DEBUG
    }

    /**
     * Picks the Event media call that matches the event type and sends the event id as a string,
     * with the event's properties and metadata; the third argument is passed as null in every
     * branch.
     */
    fun sendPersonalizationMediaEvent(event: PersonalizationMediaEvent) {
        when (event.eventType) {
            PersonalizationMediaEvent.EventType.PLAY -> {
                Event.sendMediaPlay(
                    event.id.toString(),
                    event.eventProperties,
                    null,
                    event.metaData
                )
            }
            PersonalizationMediaEvent.EventType.PAUSE -> {
                Event.sendMediaPause(
                    event.id.toString(),
                    event.eventProperties,
                    null,
                    event.metaData
                )
            }
            PersonalizationMediaEvent.EventType.STOP -> {
                Event.sendMediaStop(
                    event.id.toString(),
                    event.eventProperties,
                    null,
                    event.metaData
                )
            }
            PersonalizationMediaEvent.EventType.END -> {
                Event.sendMediaEnd(
                    event.id.toString(),
                    event.eventProperties,
                    null,
                    event.metaData
                )
            }
            // EMPTY events are dropped, so nothing reaches the collector.
            PersonalizationMediaEvent.EventType.EMPTY -> {}
        }

    }

    /**
     * Typed variant: app section and source are enums, so the collector receives their value
     * strings. For example, AppSection.MY_PAGE is sent as myPage.
     */
    fun sendRecommendationInteractionEvent(event: RecommendationInteractionEvent) {
        when (event) {
            is RecommendationInteractionEvent.Displayed -> {
                Event.sendRecommendationDisplayed(
                    event.eventId,
                    event.itemIds,
                    event.appSection.value,
                    event.source.value,
                    null)
            }
            is RecommendationInteractionEvent.Tapped -> {
                Event.sendRecommendationHit(
                    event.eventId,
                    event.itemId,
                    event.hitIndex,
                    event.appSection.value,
                    event.source.value,
                    null)
            }
            is RecommendationInteractionEvent.ReadMore -> {
                // Read-more has no dedicated Event helper, so this builds a recommendation context
                // holding section, source, hit index and item id, then sends it as a custom event
                // named read_more.
                val customMetaData = EventContext.recommendationContext(
                    null,
                    event.appSection.value,
                    event.source.value,
                    null,
                    event.hitIndex,
                    event.itemId
                )

                Event.send(
                    READ_MORE_EVENT_NAME,
                    event.eventId,
                    null,
                    customMetaData,
                    null)
            }
        }
    }

    /**
     * Same mapping as sendRecommendationInteractionEvent, except that section and source arrive as
     * plain strings and are passed through unchanged.
     */
    fun sendRecommendationInteractionEventGeneric(event: RecommendationInteractionEventGeneric) {
        when(event) {
            is RecommendationInteractionEventGeneric.Displayed -> {
                Event.sendRecommendationDisplayed(
                    event.eventId,
                    event.itemIds,
                    event.appSection,
                    event.source,
                    null
                )
            }

            is RecommendationInteractionEventGeneric.Tapped -> {
                Event.sendRecommendationHit(
                    event.eventId,
                    event.itemId,
                    event.hitIndex,
                    event.appSection,
                    event.source,
                    null
                )
            }

            is RecommendationInteractionEventGeneric.ReadMore -> {
                val customMetaData = EventContext.recommendationContext(
                    null,
                    event.appSection,
                    event.source,
                    null,
                    event.hitIndex,
                    event.itemId
                )

                Event.send(
                    READ_MORE_EVENT_NAME,
                    event.eventId,
                    null,
                    customMetaData,
                    null
                )

            }
        }
    }

    /**
     * The id is handed to PeachCollector before any checks, so a null or empty id is stored too. A
     * null or empty id cleans the collector and stops it if it is running, and otherwise does
     * nothing more. Any other id starts the collector once. Example: a call with "" after start
     * cleans and stops, while a call with a real id while the collector is running only replaces
     * the id.
     */
    internal fun setCollectorUserId(newUserId: String?) {
        PeachCollector.userID = newUserId

        if (newUserId.isNullOrEmpty()) {
            if (peachStarted) {
                PeachCollector.clean()
                stop()
            }

            return
        }

        if (!peachStarted) {
            start()
        }
    }

    /**
     * Initialises the collector with the application and registers a new Publisher for siteKey.
     * Batch sizes and the interval come from remote config as Long values narrowed with toInt,
     * which keeps only the low 32 bits.
     */
    fun start() {
        PeachCollector.init(application)

        PeachCollector.implementationVersion = "0"

        peachPublisher = Publisher(siteKey).also {
            it.maxEventsPerBatchAfterOfflineSession = firebaseRemoteConfig.getLong(RECOMMENDATION_BATCH_SIZE_OFFLINE).toInt()
            it.maxEventsPerBatch = firebaseRemoteConfig.getLong(RECOMMENDATION_BATCH_SIZE).toInt()
            it.interval = firebaseRemoteConfig.getLong(RECOMMENDATION_INTERVAL).toInt()
        }

        PeachCollector.addPublisher(peachPublisher, "PeachPublisher")

        peachStarted = true
    }

    /**
     * Requires start to have run, because peachPublisher is lateinit and reading it earlier
     * throws. The publisher stays registered; only its service URL is cleared.
     */
    internal fun stop() {
        peachPublisher.serviceURL = null
        peachStarted = false
    }

    companion object {
        private val TAG = PeachCollectorWrapper::class.java.simpleName
        private const val READ_MORE_EVENT_NAME = "read_more"
        //keys from firebase
        private const val RECOMMENDATION_SITE_KEY = "new_recommendation_tracking_site_key"
        private const val RECOMMENDATION_SITE_KEY_DEBUG = "YOUR_PEACH_DEBUG_SITE_KEY"
        private const val RECOMMENDATION_INTERVAL = "new_recommendation_tracking_interval"
        private const val RECOMMENDATION_BATCH_SIZE = "new_recommendation_max_batch_size"
        private const val RECOMMENDATION_BATCH_SIZE_OFFLINE =
            "new_recommendation_max_batch_size_after_offline"
    }
}
