package se.sr.core.messages

import se.sr.core.Messaging

/**
 * Carries an event that should be delivered to the WebView.
 */
data class SendEventToWebView(val event: String) : Messaging.Message {

    /**
     * Fixed id shared by every instance; the event text is the payload.
     */
    override val id = 20220919
}
