/*
 * Message that carries an error text under the fixed id 1337.
 */
package se.sr.core.messages

import se.sr.core.Messaging

data class FallbackToNative(val errorMessage: String) : Messaging.Message {

    override val id = 1337
}
