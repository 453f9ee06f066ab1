/*
 * Forwards pause and resume signals to the currently registered NativeEventListener. The isResumed
 * flag lets a pause event out only after a resume, so a pause before any resume, or a repeated
 * pause, sends nothing.
 */
package se.sr.android.web.common.eventproducers

import se.sr.android.web.common.jsinterface.NativeEventListener
import se.sr.android.web.common.jsinterface.NativeEventProducer
import se.sr.android.web.common.jsinterface.NativeToWebEvent

public class WebLifecycleEventProducer(
    private val webAlias: String
) : NativeEventProducer {

    public companion object {
        private const val TAG: String = "WebLifecycleViewModel"
    }

    /**
     * Null before registration and after unregistering; the safe calls then drop events silently.
     */
    private var nativeEventListener: NativeEventListener? = null
    private var isResumed = false

    override fun registerNativeEventListener(listener: NativeEventListener) {
        nativeEventListener = listener
    }

    /**
     * Sends WEBVIEW_PAUSED only when a resume came first, then clears the flag, so pause, pause
     * gives one event.
     */
    public fun sendPauseEvent() {
        if (isResumed) {
            nativeEventListener?.sendNativeEvent(NativeToWebEvent.WEBVIEW_PAUSED)
            "$webAlias - Paused"
        }
        isResumed = false
    }

    /**
     * Sends unconditionally, so two resumes in a row emit two WEBVIEW_RESUMED events.
     */
    public fun sendResumeEvent() {
        isResumed = true
        nativeEventListener?.sendNativeEvent(NativeToWebEvent.WEBVIEW_RESUMED)
        "$webAlias - Resumed"
    }

    override fun unRegisterNativeEventListener() {
        nativeEventListener = null
    }
}
