/*
 * Tracks whether the app is in the foreground from activity lifecycle callbacks and passes that
 * state to registered listeners. A resume marks the app as foreground and a pause marks it as
 * background, and each one notifies every listener. The other lifecycle events are ignored. A new
 * listener is told the current state as soon as it is added.
 */
package se.sr.repo.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

object ForegroundMonitor : Application.ActivityLifecycleCallbacks {

    interface Listener {
        fun inForeground()
        fun inBackground()
    }

    private val listeners = mutableSetOf<Listener>()
    /**
     * Starts true, so a listener added before any activity resumes is told the app is in the
     * background.
     */
    var appInBackground = true
        private set

    fun addListener(listener: Listener) {
        listeners.add(listener)

        if (appInBackground)
            listener.inBackground()
        else
            listener.inForeground()
    }

    override fun onActivityPaused(activity: Activity) {
        appInBackground = true
        listeners.forEach { it.inBackground() }
    }

    override fun onActivityResumed(activity: Activity) {
        appInBackground = false
        listeners.forEach { it.inForeground() }
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }
}
