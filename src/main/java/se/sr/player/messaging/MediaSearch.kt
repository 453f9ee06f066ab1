/*
 * A message carrying a search query and its source, with default id 674.
 */
package se.sr.player.messaging

import se.sr.core.Messaging

data class MediaSearch(
  val query: String,
  val source: String,
  override val id: Int = 674
) : Messaging.Message
