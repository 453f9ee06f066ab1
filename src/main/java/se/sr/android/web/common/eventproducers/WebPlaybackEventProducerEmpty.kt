/*
 * No-op producer for preview mode: registering or unregistering a listener does nothing, so no
 * events are sent.
 */
package se.sr.android.web.common.eventproducers

import se.sr.android.web.common.jsinterface.NativeEventListener

class WebPlaybackEventProducerEmpty : WebPlaybackEventProducer() {
    override fun registerNativeEventListener(listener: NativeEventListener) {
    }

    override fun unRegisterNativeEventListener() {
    }
}
