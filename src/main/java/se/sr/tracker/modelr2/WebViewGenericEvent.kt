/*
 * Builds a tracking event from a name and an untyped map. Its bundle keeps only entries whose key
 * is a String and whose value is a String, Long, Int, Double, Float or Boolean. Strings go through
 * putFirebaseString, and every other value type is reported to Crashlytics and left out.
 */
package se.sr.tracker.modelr2

import android.os.Bundle

import com.google.firebase.crashlytics.FirebaseCrashlytics

data class WebViewGenericEvent(val eventName: String, val parametersMap: HashMap<*, *>): TrackingEvent {
    override val name = eventName

    companion object {
        private const val SEND_FIREBASE_TRACKING_FAILED_MESSAGE = "Native function sendFirebaseTrackingEvent failed when sending firebase tracking event."
    }

    override fun asBundle(): Bundle {
        val bundle = Bundle()

        // Entries with a String key but a value of an unsupported type are reported to Crashlytics.
        parametersMap.forEach {
            // Entries whose key is not a String are dropped without any Crashlytics report.
            if (it.key is String) {
                // A null value matches none of the type checks, so it falls to the else branch and
                // is reported.
                when (val value = it.value) {
                    is String -> putFirebaseString(bundle, it.key as String, value)
                    is Long -> bundle.putLong(it.key as String, value)
                    is Int -> bundle.putInt(it.key as String, value)
                    is Double -> bundle.putDouble(it.key as String, value)
                    is Float -> bundle.putFloat(it.key as String, value)
                    is Boolean -> bundle.putBoolean(it.key as String, value)
                    else -> FirebaseCrashlytics.getInstance().recordException(Throwable(SEND_FIREBASE_TRACKING_FAILED_MESSAGE))
                }
            }
        }

        return bundle
    }
}
