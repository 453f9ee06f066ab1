/*
 * Implements EventTracker and PropertiesTracker on top of FirebaseAnalytics, sending user
 * properties and three kinds of events and logging each at info level. Typed Events pass through
 * FirebaseEventBuilder, JSON parameters through FirebaseJsonEventBuilder, and TrackingEvent
 * supplies its own bundle. A screen-show event also records its screen name in the shared
 * TrackingDataLayer before it is sent.
 */
package se.sr.tracker.firebase

import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import se.sr.tracker.data.TrackingDataLayer
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events
import se.sr.tracker.model.PropertiesTracker
import se.sr.tracker.model.UserProperties
import se.sr.tracker.modelr2.TrackingEvent

class FirebaseTracker(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val trackingDataLayer: TrackingDataLayer
) : EventTracker, PropertiesTracker {

    companion object {
        private const val TAG = "FirebaseTracker"
        /**
         * Property values longer than this are cut to 36 characters before being set.
         */
        private const val FIREBASE_USER_PARAMETER_MAX_LENGTH = 36
    }

    override fun send(setting: UserProperties) {
        firebaseAnalytics.setUserProperty(
            setting.asFirebaseName(),
            setting.asFirebaseValue().toFirebaseMaxUserPorpertyLength()
        )
        Log.i(TAG, "Properties: ${setting.asFirebaseName()} - ${setting.asFirebaseValue().toFirebaseMaxUserPorpertyLength()}")
    }

    override fun send(event: Events) {
        // Stored before the event is built, so the data layer holds the new screen even if
        // building or logging the event fails.
        if (event is Events.Screen.Show) {
            trackingDataLayer.latestSeenScreen = event.screenName
        }

        // A fresh builder per event keeps parameters from earlier events out of this bundle.
        val firebaseEvent = FirebaseEventBuilder().build(event)
        firebaseAnalytics.logEvent(
            firebaseEvent.name,
            firebaseEvent.bundle
        )
        Log.i(TAG, "Event: ${firebaseEvent.name} - ${firebaseEvent.bundle}")
    }

    override fun send(eventName: String, parametersJson: String) {
        val firebaseEvent = FirebaseJsonEventBuilder().build(eventName, parametersJson)
        firebaseAnalytics.logEvent(
            firebaseEvent.name,
            firebaseEvent.bundle
        )
        Log.i(TAG, "Event(Json): ${firebaseEvent.name} - ${firebaseEvent.bundle}")
    }

    override fun send(event: TrackingEvent) {
        firebaseAnalytics.logEvent(
            event.name,
            event.asBundle()
        )
        Log.i(TAG, "Event: ${event.name} - ${event.asBundle()}")
    }

    private fun String.toFirebaseMaxUserPorpertyLength(): String =
        if (length > FIREBASE_USER_PARAMETER_MAX_LENGTH) {
            Log.e(TAG, "Firebase parameter exceed max length")
            this.take(FIREBASE_USER_PARAMETER_MAX_LENGTH)
        } else {
            this
        }
}
