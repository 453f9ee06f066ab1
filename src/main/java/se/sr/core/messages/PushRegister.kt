package se.sr.core.messages

import se.sr.core.Messaging

/**
 * Result of registering for push notifications.
 */
data class PushRegister(val success: Boolean) : Messaging.Message {

    /**
     * Fixed id shared by every PushRegister, whether or not registration succeeded.
     */
    override val id = 23
}
