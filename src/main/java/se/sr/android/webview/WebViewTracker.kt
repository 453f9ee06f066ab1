/*
 * Sends WebView error and generic events to the Firebase tracker and limits session errors to one
 * per alias.
 */
package se.sr.android.webview

import com.google.gson.Gson
import se.sr.tracker.firebase.FirebaseTracker
import se.sr.tracker.modelr2.WebViewErrorEvent
import se.sr.tracker.modelr2.WebViewGenericEvent

class WebViewTracker(
    private val firebaseTracker: FirebaseTracker,
) {
    /**
     * Aliases already reported as session errors; the set lasts as long as this tracker, so each
     * alias is reported once per instance.
     */
    private val hasSentSessionHadErrorEvent = mutableSetOf<String>()

    fun trackWebViewError(webViewAlias: String, errorMessage: String) {
        firebaseTracker.send(
            WebViewErrorEvent(
                webViewAlias = webViewAlias,
                errorMessage = errorMessage
            )
        )
    }

    fun trackWebViewSessionError(webViewAlias: String, errorMessage: String) {
        // Later session errors for the same alias are dropped, even if their messages differ.
        if (!hasSentSessionHadErrorEvent.contains(webViewAlias)) {
            hasSentSessionHadErrorEvent.add(webViewAlias)
            firebaseTracker.send(
                WebViewErrorEvent(
                    webViewAlias = webViewAlias,
                    errorMessage = errorMessage
                )
            )
        }
    }

    fun trackWebViewGenericEvent(json: String) {
        // A new Gson instance parses the JSON on each call; malformed JSON throws before anything
        // is sent.
        val genericEvent: WebViewGenericEvent = Gson().fromJson(json, WebViewGenericEvent::class.java)
        firebaseTracker.send(genericEvent.copy(genericEvent.eventName))
    }
}
