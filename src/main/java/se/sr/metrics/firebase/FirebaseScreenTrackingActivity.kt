/*
 * Base activity that tells the Firebase tracker which activity is in the foreground. onStart
 * fetches the tracker, onResume registers this activity, and onDestroy clears it only if no other
 * activity has replaced it.
 */
package se.sr.metrics.firebase

import androidx.appcompat.app.AppCompatActivity
import se.sr.metrics.MetricsInitializer
import se.sr.metrics.other.Tracker

open class FirebaseScreenTrackingActivity : AppCompatActivity() {
    private lateinit var tracker: FirebaseAnalyticsTracker

    override fun onDestroy() {
        super.onDestroy()
        // The isInitialized check covers destruction before onStart ever assigned the tracker.
        if (::tracker.isInitialized && tracker.currentActivity == this)
            tracker.currentActivity = null
    }

    override fun onResume() {
        super.onResume()
        tracker.currentActivity = this
    }

    override fun onStart() {
        super.onStart()
        tracker = MetricsInitializer.getTracker(Tracker.Type.FIREBASE) as FirebaseAnalyticsTracker
    }
}
