/*
 * Message that carries a single success flag under the fixed id 24.
 */
package se.sr.core.messages

import se.sr.core.Messaging

data class PushUnregister(val success: Boolean) : Messaging.Message {

    override val id = 24
}
