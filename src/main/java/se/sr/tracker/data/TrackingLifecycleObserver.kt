package se.sr.tracker.data

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Keeps TrackingDataLayer.isInBackground true while no activity of the app is started: it turns
 * true when the last started activity stops and false when an activity is resumed again. Must be
 * registered with the Application.
 */
class TrackingLifecycleObserver(
    private val trackingDataLayer: TrackingDataLayer
) : Application.ActivityLifecycleCallbacks {

    private var startedActivities = 0

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
    }

    override fun onActivityResumed(activity: Activity) {
        trackingDataLayer.isInBackground = false
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
        if (startedActivities <= 0) {
            startedActivities = 0
            trackingDataLayer.isInBackground = true
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
