/*
 * Sends web view analytics events to the Firebase tracker. Plain errors are sent on every call,
 * and generic events are parsed from a JSON string. Session errors are sent at most once per alias
 * for each WebTracker instance, so their only shared state is the set of aliases that have already
 * been reported.
 */
package se.sr.android.web.common

import com.google.gson.Gson
import se.sr.tracker.firebase.FirebaseTracker
import se.sr.tracker.modelr2.WebViewErrorEvent
import se.sr.tracker.modelr2.WebViewGenericEvent

class WebTracker (private val firebaseTracker: FirebaseTracker) {

    /**
     * Aliases that have already reported a session error; entries are never removed, so the set
     * lasts as long as this instance.
     */
    private val hasSentSessionHadErrorEvent = LinkedHashSet<String>()

    fun trackWebViewError(webViewAlias: String, errorMessage: String) {
        val event = WebViewErrorEvent(webViewAlias, errorMessage)
        firebaseTracker.send(event)
    }

    fun trackWebViewGenericEvent(json: String) {
        val event = Gson().fromJson(json, WebViewGenericEvent::class.java).let {
            // Only allows eventName to be specified from the web
            it.copy(it.eventName)
        }
        firebaseTracker.send(event)
    }

    fun trackWebViewSessionError(webViewAlias: String, errorMessage: String) {
        // For example, two calls with alias "news" send only the first call's message.
        if (!hasSentSessionHadErrorEvent.contains(webViewAlias)) {
            hasSentSessionHadErrorEvent.add(webViewAlias)
            val event = WebViewErrorEvent(webViewAlias, errorMessage)
            firebaseTracker.send(event)
        }
    }
}
