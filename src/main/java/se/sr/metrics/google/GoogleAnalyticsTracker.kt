/*
 * Forwards tracking messages from the app's message bus to a Google Analytics tracker.
 * Construction sets up the shared GoogleAnalytics instance and creates one tracker that anonymizes
 * IPs. startTracker subscribes to Tracking messages and passes each one by type to sendScreen,
 * sendEvent or sendCustomDimension. stopTracker disposes that subscription. lastTrackedScreenName
 * is kept between calls so that sendScreen sets the tracker's screen name only when it changes.
 */
package se.sr.metrics.google

import android.content.Context
import android.util.Log

import java.util.Locale

import se.sr.core.Messaging
import se.sr.core.messages.analytics.ga.Tracking
import se.sr.core.messages.analytics.ga.Tracking.CustomDimension
import se.sr.core.messages.analytics.ga.Tracking.CustomMetric
import se.sr.core.messages.analytics.ga.Tracking.Event
import se.sr.core.messages.analytics.ga.Tracking.Screen
import se.sr.metrics.other.Tracker

import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.HitBuilders.EventBuilder

import io.reactivex.rxjava3.disposables.Disposable

class GoogleAnalyticsTracker(context: Context) : Tracker {

    companion object {

        private const val KEY = "UA-XXXXXXX-X"

        private val TAG = GoogleAnalyticsTracker::class.java.simpleName
    }

    private var tracker: com.google.android.gms.analytics.Tracker
    private var disposable: Disposable? = null
    /**
     * Holds the screen name exactly as received, not lowercased, so the change check compares
     * original casing.
     */
    private var lastTrackedScreenName: String = ""

    init {
        tracker = GoogleAnalytics.getInstance(context)
            .apply {
                // Queued hits are dispatched on a 120-second period rather than one by one.
                setLocalDispatchPeriod(120)
                setDryRun(false)
            }
            .newTracker(KEY)
        // Applies to every hit this tracker sends afterwards.
        tracker.setAnonymizeIp(true)
    }

    private fun sendCustomDimension(customDimension: CustomDimension, logOnly: Boolean = true) {
        if (logOnly) {
            "Got something to track from the stream: $customDimension"
        }

        // Builds the parameter key from xid, so xid 3 gives "&cd3". Because it is set on the
        // tracker rather than on one hit, the value rides along on every later hit.
        tracker.set(
            "&cd%d".format(customDimension.xid),
            customDimension.value
        )
    }

    private fun sendEvent(event: Event, logOnly: Boolean = true) {
        if (logOnly) {
            "Got something to track from the stream: Event: $event"
        }

        // A blank label is left unset. A null trackingValue is skipped. Every custom metric and
        // dimension in the event is attached to this hit only.
        EventBuilder(event.category, event.event)
            .apply {
                if (!event.label.isBlank()) setLabel(event.label)
                // Inside this nested apply, `this` is the tracking value, while setValue resolves
                // to the enclosing EventBuilder.
                event.trackingValue?.apply { setValue(this.toLong()) }
                event.customMetric.forEach { this.setCustomMetric(it.id, it.number) }
                event.customDimension.forEach { this.setCustomDimension(it.id, it.text) }

                this.setCampaignParamsFromUrl(event.campaignUrl)
            }
            .also { tracker.send(it.build()) }
    }

    private fun sendScreen(screen: Screen, logOnly: Boolean = false) {
        if (logOnly) {
            "Got something to track from the stream: Screen(name=${screen.name})"
        }
        HitBuilders.ScreenViewBuilder()
            .apply {
                // Only set the screen name when it has changed
                if (lastTrackedScreenName != screen.name) {
                    // Locale.ROOT keeps lowercasing independent of the device locale. Since the
                    // comparison above uses the raw name, "Home" followed by "home" sets the name
                    // twice, both times to "home".
                    tracker.setScreenName(screen.name.lowercase(Locale.ROOT))
                    lastTrackedScreenName = screen.name
                }

                // Unlike sendCustomDimension, these dimensions apply to this screen hit alone.
                screen.custom.forEach {
                    setCustomDimension(it.id, it.text)
                }
            }
            .also {
                tracker.send(it.build())
            }
    }

    override fun startTracker() {
        // The subscription runs on the computation scheduler, so each send method runs off the
        // main thread.
        Messaging.listenFor(Tracking::class)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation())
            .subscribe({
                // Any Tracking subtype not matched here is ignored.
                when (it) {
                    is Screen -> sendScreen(it)
                    is Event -> sendEvent(it)
                    is CustomDimension -> sendCustomDimension(it)
                    is CustomMetric -> { /* Custom metrics are not sent */ }
                }
            }, {
                // After onError the RxJava stream terminates, so nothing more is tracked until
                // startTracker subscribes again.
                Log.e(TAG, "Got error listening to Tracking messages", it)
            })
            .also { disposable = it }
    }

    /**
     * The disposable stays assigned after disposal.
     */
    override fun stopTracker() {
        disposable?.dispose()
    }
}
