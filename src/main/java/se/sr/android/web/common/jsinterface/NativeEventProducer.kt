package se.sr.android.web.common.jsinterface

/**
 * The unregister call takes no argument, so the listener is removed without naming which one.
 */
interface NativeEventProducer {
    /**
     * Register a listener for NativeToWebEvent.
     */
    fun registerNativeEventListener(listener: NativeEventListener)

    /**
     * Unregister a listener for NativeToWebEvent.
     */
    fun unRegisterNativeEventListener()
}
