/*
 * Creates a FirebaseTracker over the FirebaseAnalytics instance and the given TrackingDataLayer.
 * It then returns a given FirebaseTracker under both the EventTracker and PropertiesTracker
 * interfaces, so event and property calls can reach the same object.
 */
package se.sr.tracker.di

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import se.sr.tracker.data.TrackingDataLayer
import se.sr.tracker.firebase.FirebaseTracker
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.PropertiesTracker

class TrackerModule {

    fun providesFirebaseTracker(
        context: Context,
        trackingDataLayer: TrackingDataLayer
    ): FirebaseTracker {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context).apply {
            // Collection is switched on each time this provider runs, regardless of any earlier
            // setting.
            setAnalyticsCollectionEnabled(true)
        }
        return FirebaseTracker(firebaseAnalytics, trackingDataLayer)
    }

    fun providesFirebaseEventTracker(tracker: FirebaseTracker): EventTracker {
        return tracker
    }

    fun providesFirebasePropertiesTracker(tracker: FirebaseTracker): PropertiesTracker {
        return tracker
    }
}
