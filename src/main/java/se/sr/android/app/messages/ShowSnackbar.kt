/*
 * A Messaging message carrying text and a length that defaults to zero, with a fixed id.
 */
package se.sr.android.app.messages

import se.sr.core.Messaging

data class ShowSnackbar(val message: String, val length: Int = 0) : Messaging.Message {
  override val id: Int = 77
}
