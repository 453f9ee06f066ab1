/*
 * Tracking event for a web view error; the alias becomes part of the event name, and the message
 * is the only Bundle parameter.
 */
package se.sr.tracker.modelr2

import android.os.Bundle

data class WebViewErrorEvent(
    val webViewAlias: String,
    val errorMessage: String
) : TrackingEvent {

    /**
     * Set once at construction, e.g. alias "help" gives "webView_error_help".
     */
    override val name: String = "webView_error_$webViewAlias"

    override fun asBundle(): Bundle = Bundle().apply {
        putFirebaseString("error_message", errorMessage)
    }
}
