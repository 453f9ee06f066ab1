/*
 * On each true value, sends a navigation message requesting a generic web fragment that opens a
 * fixed page; false is ignored. Being an object, one shared collector serves every collection.
 */
package se.sr.android.develop.playground

import kotlinx.coroutines.flow.FlowCollector
import se.sr.android.web.common.jsinterface.OpenWebView
import se.sr.android.web.generic.GenericWebFragment
import se.sr.core.Messaging
import se.sr.core.messages.Navigation

internal object WebViewCollector : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {

            // The fragment is built inside the request lambda, so creating it is left to whoever
            // handles the message.
            Messaging.send(
                Navigation.FragmentRequest { GenericWebFragment.newInstance(OpenWebView("https://www.broadcaster.example", "Broadcaster")) }
            )

        }
    }

}
