package se.sr.android.web.common.jsinterface

/**
 * Receives native events that are forwarded to the web app as js events.
 */
interface NativeEventListener {
    /**
     * Send an event will trigger a js event in the web app.
     */
    fun sendNativeEvent(nativeToWebEvent: NativeToWebEvent)
}
