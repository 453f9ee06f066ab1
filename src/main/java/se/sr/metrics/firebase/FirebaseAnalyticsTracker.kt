/*
 * Forwards app messages to Firebase Analytics while started. startTracker subscribes to three
 * message streams. Analytics messages become user properties, or events tagged with the current
 * and previous screen names. Screen messages update that screen history and log screen_view only
 * while an activity is set. Media search messages are logged as voice search events. Errors in any
 * stream go to Crashlytics. All subscriptions share one CompositeDisposable, which stopTracker
 * clears while leaving it reusable for a later start.
 */
package se.sr.metrics.firebase

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import se.sr.core.Messaging
import se.sr.core.messages.analytics.firebase.Analytics
import se.sr.core.messages.analytics.ga.Tracking
import se.sr.metrics.other.Tracker
import se.sr.player.messaging.MediaSearch
import io.reactivex.rxjava3.disposables.CompositeDisposable

class FirebaseAnalyticsTracker(context: Context) : Tracker {

    companion object {
        private val TAG = FirebaseAnalyticsTracker::class.simpleName
    }

    @SuppressLint("MissingPermission")
    private var firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    /**
     * Both names start empty, and the previous name is attached to events only once it is
     * non-empty.
     */
    private var previousScreenName: String = ""
    private var currentScreenName: String = ""
    /**
     * Set by FirebaseScreenTrackingActivity on resume and reset on destroy. While it is null,
     * screen messages still update the names but log no screen_view.
     */
    var currentActivity: Activity? = null

    private val disposables = CompositeDisposable()

    private fun bundleToLogMessage(data: Bundle?): String {
        // Renders each entry as "key: value", joined by commas, for the debug log. A null bundle
        // gives an empty string.
        return data?.keySet()?.joinToString { "$it: ${data[it]}" } ?: ""
    }

    private fun sendEvent(eventName: String, data: Bundle?) {
        firebaseAnalytics.logEvent(eventName, data)
        Log.d(TAG, "EventName: $eventName | parameters: ${bundleToLogMessage(data)}")
    }

    private fun setUserProperty(name: String, value: String) {
        firebaseAnalytics.setUserProperty(name, value)
    }

    override fun startTracker() {
        val analytics = Messaging.listenFor<Analytics>()
            .subscribe(
            {
                when (it) {

                    is Analytics.SetUserParameter -> {
                        setUserProperty(it.event, it.value)
                    }

                    else -> {
                        (it.data ?: Bundle()).apply {
                            // Events without data get a fresh bundle. Otherwise the screen names
                            // are written into the message's own bundle in place.
                            putString("skarmnamn", currentScreenName)
                            if (previousScreenName.isNotEmpty()) putString("foregaende_skarm", previousScreenName)

                            sendEvent(it.event, this)
                        }
                    }
                }
            },
            {
                FirebaseCrashlytics.getInstance().recordException(it)
            }
        )
        disposables.add(analytics)

        val screen = Messaging.listenFor<Tracking.Screen>()
            .subscribe(
                {
                    // A repeated screen name leaves the history alone: screens A, B, B leave
                    // previous A and current B, yet each message still logs a screen_view.
                    if (currentScreenName != it.name) {
                        previousScreenName = currentScreenName
                        currentScreenName = it.name
                    }
                    if (currentActivity != null)
                        sendEvent("screen_view", Bundle().apply { putString(FirebaseAnalytics.Param.SCREEN_NAME, currentScreenName) })
                },
                {
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
            )
        disposables.add(screen)

        val mediaSearch = Messaging.listenFor<MediaSearch>()
            .subscribe(
                {
                    // Built from the search query and its source, then sent directly, so it
                    // carries no screen names.
                    Analytics.VoiceSearch(
                        query = it.query,
                        from = it.source
                    ).also { messaging ->
                        sendEvent(messaging.event, messaging.data)
                    }
                },
                {
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
            )
        disposables.add(mediaSearch)
    }

    override fun stopTracker() {
        disposables.clear()
    }
}
