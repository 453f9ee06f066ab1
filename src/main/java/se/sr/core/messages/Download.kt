/*
 * Download lifecycle events sent as Messaging messages; each of the five subclasses wraps a Bundle
 * and keeps the default id 770.
 */
package se.sr.core.messages

import android.os.Bundle

import se.sr.core.Messaging

sealed class Download(val bundle: Bundle, override val id: Int = 770) : Messaging.Message {

    /**
     * Prints the subclass name and the bundle's keys, never their values.
     */
    override fun toString() = "${javaClass.simpleName}: [${bundle.keySet()}]"

    class AddedToQueue(bundle: Bundle) : Download(bundle)
    class Started(bundle: Bundle) : Download(bundle)
    class Progress(bundle: Bundle) : Download(bundle)
    class Completed(bundle: Bundle) : Download(bundle)
    class Deleted(bundle: Bundle) : Download(bundle)
}
